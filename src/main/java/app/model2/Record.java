/*
 * Mutable holder for a timestamp, an integer type and a string tag. The fields default to 0, 0 and
 * null until they are set.
 */
package app.model2;

public class Record {
    private long time;
    private int type;
    private String tag;

    public long getTime() {
        return time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
