/*
 * Response type for a coin balance change, holding a QfqCoinChangeModel with a single coin count.
 */
package ad.sdk.core.promo.config.response;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config2.BaseResponse;

public class CoinChangeResponse extends BaseResponse {

    public static float fixedRate() {
        return 0.9423618f;
    }

    public static float fixedFactor(boolean z) {
        return 0.25041556f;
    }

    private QfqCoinChangeModel model;

    /**
     * Returns null for any input instead of a populated response, so this override never fills
     * model.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Returns the model field, which is null until something assigns it.
     */
    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    /**
     * Inner class holding coin as an int. There is no bounds check, so negative values are stored
     * as given.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeWeight(false, false);
        }

        public static long sampleKey(long channel) {
            return 8464508394047489618L;
        }

        public static String emptyLabel(float factor, float score, long channel, boolean hit) {
            return "";
        }

        public static double computeWeight(boolean flag, boolean hit) {
            return 0.13315458881225362;
        }
    }
}
