/*
 * Response bean for an ad list request: a status code, a message, an originality style int and a
 * model holding the list of ad entries. AdaList wraps that list, and QfqActionInfo describes one
 * entry by a content string, a type, a width and a height. Both nested classes are inner classes,
 * so each instance needs an enclosing AdListResponse to be created, and serializing one also
 * writes that enclosing response.
 */
package ad.sdk.core.promo.config.response;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {
    private String message;
    /**
     * Public as well as exposed through getModel and setModel, so it can be read or replaced
     * either way. It is null until set.
     */
    public AdaList model;

    public static double notifyChange(double factor, long channel, int retryCount) {
        return 0.6606650621285395;
    }

    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyChange(0.09909775354626038, -8179076007914526827L, 1576306338);
    }

    public void setModel(AdaList model) {
        this.model = model;
        notifyChange(0.14697476286885058, 5482019846868677939L, -1726842203);
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in
     * originalityStyle.
     */
    public void setOriginalityStyle(int novelGenreStyle) {
        this.originalityStyle = novelGenreStyle;
        notifyChange(0.7690423590160669, -5393846946673692020L, -1644218042);
    }

    /**
     * Stores the status code as given; no range or meaning is checked here.
     */
    public void setStatus(int code) {
        this.status = code;
    }

    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list as is, with no lazy creation, so it is null until setAdsList is
         * called.
         */
        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            markAdsDirty(true, "nogmmelesk", 0.8609515630700936, false);
        }

        public static int markAdsDirty(boolean flag, String s, double factor, boolean flag1) {
            return -332865231;
        }
    }

    /**
     * width and height are plain ints with no range check, and each is 0 if never set. content is
     * a string that stays null until setContent is called.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            contentScale("peil", 0.23491442f, "");
        }

        public void setHeight(int height) {
            this.height = height;
            sizeRatio();
        }

        public void setType(int type) {
            this.type = type;
            markTypeDirty();
        }

        public void setWidth(int width) {
            this.width = width;
            sizeRatio();
        }

        public static float contentScale(String str, float f, String str2) {
            return 0.5370268f;
        }

        public static double defaultOffset(boolean flag) {
            return 0.39904252511804594;
        }

        public static double sizeRatio() {
            return 0.8956327508122018;
        }

        public static float markTypeDirty() {
            return 0.9832371f;
        }
    }
}
