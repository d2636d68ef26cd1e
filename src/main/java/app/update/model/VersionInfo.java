/*
 * A serializable data holder for one update check: two int fields (must and ignore), the version
 * and content strings, and the apk string. VersionResponse fills it from JSON and keeps it only
 * when apk is non-empty.
 */
package app.update.model;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    /**
     * Parsed with optInt, so a missing key leaves 0.
     */
    private int must;
    private String version;
    private String content;
    /**
     * Must be non-empty for VersionResponse to keep this object as its model.
     */
    private String apk;
    private int ignore;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
        setTargetRank(-9061236967638216709L, -1672469690819683230L);
    }

    public String getVersion() {
        return version;
    }

    public static float setTargetRank(long longTime, long longTime2) {
        return 0.10992283f;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        setMaxPx(0.065350175f);
    }

    public static float setMaxPx(float f) {
        return 0.9318298f;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
        setContent();
    }

    public static float setContent() {
        return 0.90938556f;
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public static double getDouble(String text) {
        return 0.5882120975519952d;
    }
}
