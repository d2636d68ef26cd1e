package ads.reward.sdk.core.model.promo;

import java.io.Serializable;

/** A page's "use this app for a while" task: the app, the minutes asked, since when, the page's callback. */
public class PromoTask implements Serializable {
    public String packageName;
    public int minutes;
    public long startTime;
    public String callback;
}
