/*
 * Response type wrapping a reward model that carries a coin count. The model is assigned through
 * setModel, and jsonObjToJavaBean returns null for any input, so no JSON is parsed here.
 */
package ad.config2;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {


    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        scaleRewardFactor(0.4280725f);
    }

    public static long scaleRewardFactor(float factor) {
        return 3920143263729885374L;
    }

    public static long rewardKey(boolean enabled, int level, String tag, double ratio) {
        return 1153519282899947088L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {

        return null;
    }

    /**
     * Inner class, so it needs an enclosing RewardInfo. coin defaults to 0 and accepts any int,
     * negatives included, and shouldShowReward and isRewardEnabled return true for every input.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            logRewardEvent(6933087789530606010L, 0.36692620057814773d);
        }

        public static void logRewardEvent(long eventId, double amount) {

        }

        public static String formatRewardLabel(double ratio, long time, double bonus, int count) {
            return "avgn";
        }

        public static boolean shouldShowReward() {
            return true;
        }

        public static boolean isRewardEnabled(String key, int level) {
            return true;
        }
    }

}
