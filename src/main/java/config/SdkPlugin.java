package config;

/**
 * A badge on a main-screen tab: a dot with text, a tip bubble, an optional background and animation.
 * It belongs to the tab whose module name is {@code dotKey} (or whose page url is {@code dotUrl}).
 */
public class SdkPlugin {
    public boolean enabled;
    public String dotText;
    public String tipText;
    public boolean persist;
    public String dotKey;
    public String dotUrl;
    public String bgDrawable;
    public String animName;
    public boolean ratioSquare;
    public boolean tag;
}
