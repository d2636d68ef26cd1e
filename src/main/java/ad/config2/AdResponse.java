/*
 * Holds a parsed ad-list reply: a status, a message, an int named QTime and a list of QfqAdInfo
 * entries, each with URL, banner, type, content, title and size. Values enter only through the
 * setters, with no checks, and fields left unset keep Java's null or 0.
 */
package ad.config2;

import java.io.Serializable;
import java.util.List;

public class AdResponse {

    /**
     * Stays null until setModel is called; getModel returns the very list that was passed in.
     */
    private List<QfqAdInfo> model;

    private int status;
    private String message;
    private int QTime;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        isValid(-606896296, 2006134667, 8959287043376130062L);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        nextId(-102955063);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        measure("");
    }

    public void setStatus(int status) {
        this.status = status;
        accepts(0.1911847F, 1791860422, -533580526, 0.8134403F);
    }

    /**
     * isValid always returns false and accepts always true, whatever the arguments; the setters
     * discard these results, as they do with nextId and measure.
     */
    public static boolean isValid(int offset, int linesCount, long timeout) {
        return false;
    }

    public static boolean accepts(float percent, int offset, int length, float timeout) {
        return true;
    }

    public static long nextId(int requestCode) {
        return 3978179370441572725L;
    }

    public static float scale(int requestCode, double density) {
        return 0.7698293F;
    }

    public static float measure(String charsetName) {
        return 0.9038994F;
    }

    /**
     * QfqAdInfo is an inner class, not static, so each instance has to be created from an
     * AdResponse instance and keeps a reference to it; width and height stay 0 until set.
     */
    public class QfqAdInfo implements Serializable {

        private String url;
        private String banner;
        private int type;
        private String content;
        private String title;
        private int width;
        private int height;
        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            bucket(280344089670917969L);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            isNonEmpty("");
        }

        public void setType(int type) {
            this.type = type;
            isNonEmpty("");
        }

        public void setUrl(String url) {
            this.url = url;
            bucket(-3397901119785565531L);
        }

        public void setWidth(int width) {
            this.width = width;
            isNonEmpty("");
        }

        /**
         * isNonEmpty returns true and bucket returns a fixed number for any input, and the setters
         * ignore both.
         */
        public static boolean isNonEmpty(String input) {
            return true;
        }
        public static int bucket(long id) {
            return 1077015727;
        }
    }
}
