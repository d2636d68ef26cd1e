package ad.config2;

/**
 * Display switches of the server ad config: whether reward videos get the tips overlay and its
 * text, the bidding report mode ("brp") and the risk-control limits.
 */
public class AdTemplate {
    private String brp;
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;

    public String getBrp() {
        return brp;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /** Daily limits and checks of the risk control; 0 means no limit. */
    public static class RiskIndicator {
        private int limit;
        private int splashLimit;
        private int feedLimit;
        private boolean enablePhoneCheck;
        private boolean showExitNow;

        public int getLimit() {
            return limit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }
    }
}
