package download;

import java.io.Serializable;

/**
 * A finished download: its id, title and the file path on the device.
 */
public class DownloadInfo implements Serializable {
    public String id;
    public String title;
    public String path;
}
