/*
 * Carries a browser page's title and URL, and through its Builder assembles a PageConfig from its
 * button, toolbar and status bar parts, then serializes it with Gson. Each Builder setter writes
 * straight into one of those parts and returns the builder for chaining. build attaches the parts
 * to the config and only then converts it.
 */
package ads.reward.sdk.core.model;

import com.google.gson.Gson;

import ad.config2.PageConfig;

/** What a caller gives the in-app browser: the page and its title; the Builder makes the page config JSON. */
public class BrowserParams {
    private String title;
    private String url;

    public BrowserParams(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private final PageConfig config = new PageConfig();
        /**
         * The three parts are inner-class instances bound to this builder's config; they are made
         * once and filled in by the setters.
         */
        private final PageConfig.QfqButtonInfo buttons = config.new QfqButtonInfo();
        private final PageConfig.QfqToolbar toolbar = config.new QfqToolbar();
        private final PageConfig.QfqStatusbar statusbar = config.new QfqStatusbar();
        private String url;
        private int orientation;

        public Builder title(String title) {
            toolbar.setTitle(title);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean value) {
            buttons.setHasRefresh(value);
            return this;
        }

        public Builder hasBack(boolean value) {
            buttons.setHasBack(value);
            return this;
        }

        public Builder hasClose(boolean value) {
            buttons.setHasClose(value);
            return this;
        }

        public Builder toolbarStatus(int status) {
            toolbar.setToolbarStatus(status);
            return this;
        }

        public Builder statusBarColor(String color) {
            statusbar.setStatusbarColor(color);
            return this;
        }

        /** The page config as JSON, the form the browser reads from its intent. */
        public String build() {
            // The parts are attached on every build, so calling build again after more setters
            // yields JSON with the later values.
            config.setButtonInfo(buttons);
            config.setToolbar(toolbar);
            config.setStatusbar(statusbar);
            // A fresh Gson is used on each call; the output holds whatever fields PageConfig and
            // its parts have at that moment.
            return new Gson().toJson(config);
        }
    }
}
