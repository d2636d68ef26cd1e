/*
 * Mutable data holder for one user-center menu row, identified by key; the shorter constructors
 * leave hint, or both hint and subtitle, null.
 */
package app.usercenter;

public class MenuItem2 {
    public String title;
    public String subtitle;
    public String hint;
    public String key;
    public int icon;

    public MenuItem2(String title, String key, int icon, String subtitle, String hint) {
        this.title = title;
        this.key = key;
        this.icon = icon;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    public MenuItem2(String title, String key, int icon, String subtitle) {
        this.title = title;
        this.key = key;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * icon holds a drawable resource id, as buildMenu passes R.drawable values here.
     */
    public MenuItem2(String title, String key, int icon) {
        this.title = title;
        this.key = key;
        this.icon = icon;
    }
}
