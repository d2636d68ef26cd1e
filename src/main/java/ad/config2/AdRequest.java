/*
 * Carries the settings for one ad load: ad slot code, accepted view size, user, action and task
 * ids, channel, orientation, interaction type, splash options, and reward name and amount. Callers
 * fill a Builder through chained setters and call build(), which copies every Builder field into a
 * new AdRequest. param and errChannel have no Builder method, so they can only be set on the built
 * object through their setters. The other fields are read-only after build(), except the
 * other-splash flag, which setOtherSplash can still change.
 */
package ad.config2;

public class AdRequest {
    //视频方向
    /**
     * 视频画面比较窄，处于上下边全黑的状态
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    /**
     * 视频画面比较宽，处于左右边全黑的状态
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    private String adCode;          //广告位编号
    private int adWidth;            //广告宽
    private int adHeight;           //广告高度

    private String userId;      //唯一用户标识
    private String actionId;    //唯一行为标识
    private String taskId;      //唯一任务标识

    private String channel;     //渠道

    /**
     * Holds whatever int the Builder was given, with no check that it is 0 or 1; a request built
     * without calling orientation() gets 0.
     */
    private int orientation;        //方向 0：竖屏；1：横屏

    private int interactionType;        //互动类型

    /**
     * Not carried by the Builder, so it stays 0 until setParam is called on the built request.
     */
    private int param;  //自定义传值

    private boolean isOtherSplash;      //是否展示非第三方开屏页

    /**
     * Reward name and amount come only from the Builder, because the request has no setters for
     * them; an unset name is null and an unset amount is 0.
     */
    private String rewardName;//奖励名称

    private int rewardAmount;//奖励金额

    /**
     * Like param, it is set only after build() through setErrChannel and is null until then.
     */
    private String errChannel;

    private boolean splashShakeBtn;       //是否显示自定义可交互广告位

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getRewardName() {
        return rewardName;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getActionId() {
        return actionId;
    }

    public String getChannel() {
        return channel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Lets the flag given to Builder.isOtherSplash be changed on a request that is already built.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    /**
     * Each field starts at its Java default (null, 0 or false), so a setter left uncalled leaves
     * that default in the built request.
     */
    public static class Builder{
        private String adCode;          //广告位编号
        private int adWidth;            //广告宽
        private int adHeight;           //广告高度

        private String userId;
        private String actionId;
        private String taskId;

        private String channel;

        private int orientation; //默认为竖屏

        private int interactionType;    //互动类型

        private boolean isOtherSplash;

        private String rewardName;
        private int rewardAmount;

        private boolean splashShakeBtn;

        public Builder() {

        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * Sets width and height in one call; if it is never called, both stay 0.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash){
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        /**
         * Makes a new AdRequest on each call from the current values, so one Builder can produce
         * several requests, and setter calls made after build() do not reach requests built
         * earlier.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            adRequest.splashShakeBtn = this.splashShakeBtn;
            return adRequest;
        }
    }
}
