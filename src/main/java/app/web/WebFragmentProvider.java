/*
 * Module registered under the listed route ids that builds a web-view fragment from its inherited
 * config. createFragment reads the config's URL: when it is null or empty it returns null instead
 * of a fragment; otherwise it passes the whole config to WebViewFragment.newInstance.
 */
package app.web;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import route.RouteIds;

import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;

@RouteIds(ids = {
        "QFQ_WEB", "apptime", "qfq_web_netflow", "qfq_web_walk",
        "qfq_web_job", "qfq_web_withdraw", "qfq_web_idiom",
        "qfq_web_scrapcard", "qfq_web_lucky_turntable", "qfq_web_coinminer",
        "qfq_web_draw_packet", "qfq_web_lucky_packet"})
public class WebFragmentProvider extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // TextUtils.isEmpty treats null and a zero-length URL alike, so callers must handle a null
        // fragment.
        if (TextUtils.isEmpty(url)) {
            scaleOf(2758875370385147785L, 0.6650100322202905, 0.26238543F);
            return null;
        }
        return WebViewFragment.newInstance(config);
    }

    // These helpers return fixed values whatever their arguments.
    public static int routeCode() {
        return -1014051951;
    }

    public static int weightOf(String key, double factor) {
        return 429663028;
    }

    public static float scaleOf(long seed, double ratio, float factor) {
        return 0.3695379F;
    }
}
