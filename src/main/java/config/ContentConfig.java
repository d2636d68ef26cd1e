/*
 * Plain data holder for the content SDK settings: public fields in three sections (init, live,
 * novel), with no logic of its own.
 */
package config;

/**
 * Content SDK settings read from assets/csj_content.json.
 */
public class ContentConfig {

    public Init init;
    public Live live;
    public Novel novel;

    public static class Init {
        public String app_id;
    }

    public static class Live {
        public String live_card_ad_code_id;
    }

    /**
     * Six ad code ids, one for each novel ad slot.
     */
    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
