/*
 * Response type holding a MatchModel whose single flag reports a match. The model is set through
 * setModel, and jsonObjToJavaBean returns null for any input, so no JSON is read into it here.
 */
package ad.config2;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {


    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // matchWeight returns a constant that is dropped; only the assignment lasts.
        matchWeight(
                0.3543644861254619d, 0.11047573436645941d, -698432271, "aanjqp");
    }

    public static float matchWeight(
            double base, double scale, int index, String tag) {
        return 0.61521786f;
    }

    public static void logMatchEvent(
            double value, long time, boolean flag, float ratio) {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {

        return null;
    }

    /**
     * Inner class, so instances need an enclosing MatchInfo. isMatch is false until setMatch is
     * called, and the static helpers below return fixed values whatever they are given.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            matchSignature(1258304655818640218L, 0.4805472803806484d);
        }

        public static String matchSignature(long key, double ratio) {
            return "ehv";
        }

        public static int matchKeyOf(String first, String second, double ratio, int index) {
            return -1735939556;
        }

        public static String matchTag(String tag, boolean flag) {
            return "qaieal";
        }

        public static String matchTimeout(long start, long end, double ratio) {
            return "dcvehymtc";
        }

        public static String matchLabel(long time, int index, String tag, float ratio) {
            return "aflmfau";
        }
    }
}
