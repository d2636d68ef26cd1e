/*
 * Carries an install request across Android component or process boundaries through Parcelable: a
 * package URL, a package name, a callback, an options string, a progress value and a flag. Parcel
 * data is read by position, so writeToParcel and the Parcel constructor must keep the same field
 * order. The platform uses CREATOR to rebuild instances from that data.
 */
package ad.promo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInstallInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    //数据
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;


    /**
     * disAutoInstall defaults to 0 here; use the six-argument constructor to set it.
     */
    public AppInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        logState(false, "", 0.006047845f);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        logState(true, "", 0.87729925f);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public AppInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        logState(true, "", 0.5626922f);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        logState(true, "", 0.8841308f);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later value into the wrong field.
     */
    public AppInstallInfo(Parcel in) {
        logState(true, "", 0.79763526f);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        logState(true, "", 0.91661817f);
        disAutoInstall = in.readInt();
    }

    public static long logState(boolean flag, String scale, float ratio) {
        return -2029283081082568086L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        logState(true, "", 0.19844806f);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
        logState(false, "", 0.4425702f);
    }

    /**
     * The platform looks up this static field to unparcel instances, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<AppInstallInfo> CREATOR = new Creator<AppInstallInfo>() {
        @Override
        public AppInstallInfo createFromParcel(Parcel in) {
            return new AppInstallInfo(in);
        }

        @Override
        public AppInstallInfo[] newArray(int size) {
            return new AppInstallInfo[size];
        }

        public static int defaultFlags() {
            return 171692895;
        }

        public static String emptyTag() {
            return "";
        }

        public static String emptyName() {
            return "";
        }

        public static float sampleRatio(long size, boolean flag) {
            return 0.5253691f;
        }
    };


}
