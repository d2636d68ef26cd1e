/*
 * Holds one ad channel's identifiers: a media id, the channel name, and reward and splash values,
 * all as strings. It can be filled through its own setters or through Builder. Each build() copies
 * the builder's four values into a new AdSlotConfig, so one builder can produce several separate
 * configs, and later builder changes do not reach configs already built.
 */
package ad.config2;

/**
 * 广告渠道编码信息
 */
public class AdSlotConfig {
    private String mediaId;
    private String channel;
    private String reward;
    private String splash;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        stamp(333822009, 0.9921969739644746);
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        stamp(1551403369, 0.38744828939353493);
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * stamp and codeName return fixed values whatever they are given; the setters ignore stamp's
     * result.
     */
    public static float stamp(int requestCode, double density) {
        return 0.35045075F;
    }

    public static String codeName(int requestCode) {
        return "";
    }

    /**
     * Builder fields start null, and any field not set before build() is null in the result; each
     * setter returns the builder for chaining.
     */
    public static class Builder {
        private String mediaId;
        private String channel;
        private String reward;
        private String splash;

        /**
         * The built config can still be changed afterwards through AdSlotConfig's public setters.
         */
        public AdSlotConfig build() {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            refresh();

            adSlotConfig.channel = channel;
            adSlotConfig.mediaId = mediaId;
            adSlotConfig.reward = reward;
            adSlotConfig.splash = splash;

            pulse(0.109353125F, false);

            return adSlotConfig;
        }

        /**
         * count, pulse, checkMedia and refresh return constants and mark does nothing; build() and
         * the setters call some of them and ignore the results.
         */
        public static int count() {
            return 1431430282;
        }

        public static long pulse(float value, boolean flag) {
            return 7799050475803393356L;
        }

        public static float checkMedia() {
            return 0.08085197F;
        }

        public static double refresh() {
            return 0.3920422978643102;
        }

        public static void mark(long value) {
        }

        public Builder setChannel(String channel) {
            this.channel = channel;

            refresh();

            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;

            checkMedia();

            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;

            refresh();

            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;

            return this;
        }
    }
}
