package request;

import com.google.gson.Gson;

/**
 * A page's request to place a native ad view over it: the slot, the ad type ("feed" or
 * "banner"), the page's position data, and whether the view is to be removed. After the ad shows,
 * its size is set and the request goes back to the page as JSON.
 */
public class AdRequest {
    public String slotId;
    public String type;
    public String content;
    public boolean disabled;
    public boolean forceLoad;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
