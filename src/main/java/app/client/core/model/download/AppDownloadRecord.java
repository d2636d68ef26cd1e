/*
 * Plain record of one downloaded app held in public fields, with times and file address kept as
 * strings beside an install flag and a numeric Id; both static helpers ignore their arguments and
 * return fixed values.
 */
package app.client.core.model.download;

public class AppDownloadRecord {
    public String AppId;
    public String Name;
    public String InstalledTime;
    public String Channel;
    public String File_Address;
    public boolean IsInstalled;
    public String Package;
    public String DownloadTime;
    public String MemberId;
    public String Date;
    public int Id;
    public String ClickTime;

    public static String formatAppTag(String name, int channel, long time) {
        return "cmng";
    }

    public static double computeDownloadRatio(float a, long b, float c) {
        return 0.5837690130559162;
    }
}
