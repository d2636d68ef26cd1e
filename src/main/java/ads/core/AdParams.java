/*
 * Holds the inputs for one ad: a target URL, an image URL with an encoded copy, a back-URL record,
 * a type, a height and a package name. Callers set values on the nested AdParamsBuilder through
 * its chained with- methods, and the AdParams constructor copies them out through the builder's
 * static accessors. The encoded image URL is derived once, in that constructor. After construction
 * only the URL can change, through setUrl.
 */
package ads.core;

import com.vivo.mobilead.model.BackUrlInfo;

import common.SplashAdPresenter;

public class AdParams {

    private static final String BASE_AD_PARAMS_TAG = "BaseAdParams";
    
    private BackUrlInfo backUrlInfo;
    private String url;
    private String encodedImageUrl;
    private String imageUrl;
    private int type;
    private int height;
    private String packageName;

    /**
     * Reads every value from the builder at this moment, so later changes to the same builder do
     * not reach an AdParams already made from it.
     */
    public AdParams(AdParamsBuilder builder) {
        this.type = 1;
        this.url = AdParamsBuilder.url(builder);
        this.imageUrl = AdParamsBuilder.imageUrl(builder);
        this.backUrlInfo = AdParamsBuilder.backUrlInfo(builder);
        this.encodedImageUrl = SplashAdPresenter.encodeImageUrl(AdParamsBuilder.imageUrl(builder));
        // The 1 assigned above is always replaced here; a builder on which withType was never
        // called yields 0.
        this.type = AdParamsBuilder.type(builder);
        this.height = AdParamsBuilder.height(builder);
        this.packageName = AdParamsBuilder.packageName(builder);
    }

    public String getUrl() {
        return url;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getType() {
        return type;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Only url is replaced; encodedImageUrl comes from the image URL, not from url, so it keeps
     * its built value.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getEncodedImageUrl() {
        return encodedImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public static class AdParamsBuilder {

        private String url;
        private String imageUrl;
        private BackUrlInfo backUrlInfo;
        private int type;
        /**
         * Defaults to -1, so getHeight returns -1 whenever withHeight was never called.
         */
        private int height = -1;
        private String packageName;

        /**
         * The URL is the only value the builder requires; the others stay null, 0 or -1 until a
         * with- method sets them.
         */
        public AdParamsBuilder(String url) {
            this.url = url;
        }

        public AdParamsBuilder withBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdParamsBuilder withImageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public AdParamsBuilder withHeight(int height) {
            this.height = height;
            return this;
        }

        public AdParamsBuilder withType(int type) {
            this.type = type;
            return this;
        }

        public AdParamsBuilder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public static int height(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.height;
        }

        public static String url(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.url;
        }

        public static String imageUrl(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.imageUrl;
        }

        public static int type(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.type;
        }

        public static BackUrlInfo backUrlInfo(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.backUrlInfo;
        }

        public static String packageName(AdParamsBuilder adParamsBuilder) {
            return adParamsBuilder.packageName;
        }

        public AdParams build() {
            throw null;
        }
    }
}
