/*
 * Wraps one NormalModel of five int settings (turn, interval, times, slide, due) in a
 * NormalAdConfig response. Values arrive only through the setters, because jsonObjToJavaBean
 * returns null for every input. Several setters call static helpers that ignore their arguments
 * and return fixed values, so each setter's lasting effect is only its field.
 */
package ad.config2;

import org.json.JSONObject;

public class NormalAdConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    /**
     * NormalModel is an inner class, so the model passed here must have been created from some
     * NormalAdConfig instance, though not necessarily this one.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        modelStamp();
    }

    public static long modelStamp() {
        return 5762129824861104086L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject res) {
        return null;
    }

    public class NormalModel {
        private int turn;
        private int interval;
        private int times;
        private int slide;
        private int due;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            turnLabel();
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            intervalWeight(0.47070966940931347d, 0.73251337f, 508804165459000270L);
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
            tagStamp("mvkpum");
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            tagStamp("hrdw");
        }

        /**
         * tagStamp, intervalWeight and turnLabel ignore their parameters and return constants.
         * setDue is the only setter that calls none of them.
         */
        public static long tagStamp(String value) {
            return 7127515676300589045L;
        }

        public static double intervalWeight(double weight, float ratio, long stamp) {
            return 0.5743304925768752d;
        }

        public static String turnLabel() {
            return "vawcurodi";
        }
    }
}
