package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.netflow.goldmedalgem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A native feed ad is bound into the template of its image mode, whose views are found by tag.
 * The stand-in SDK never delivers an ad, so the test hands the binder a plain feed ad object.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdBinderTest {

    /** A feed ad answering the given values by method name, and empty values otherwise. */
    @SuppressWarnings("unchecked")
    private static <T> T ad(Class<T> type, Map<String, Object> values) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (values.containsKey(method.getName())) {
                return values.get(method.getName());
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == double.class) return 0.0;
            if (r == List.class) return Collections.emptyList();
            if (r.isInterface()) return ad(r, Collections.emptyMap());
            return null;
        });
    }

    @Test
    public void largePictureAdIsBoundIntoTheLargePictureTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        TTFeedAd feedAd = ad(TTFeedAd.class, Map.of("getImageMode", 3, "getTitle", "极速清理大师",
                "getDescription", "一键释放手机空间", "getInteractionType", 4, "getButtonText", ""));

        NativeFeedAdBinder.bindAd(activity, 0, container, feedAd, null);

        View template = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large));
        assertNotNull(template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("极速清理大师", ((TextView) template.findViewById(R.id.qfq_ad_large_pic_title)).getText().toString());
        assertEquals("一键释放手机空间", ((TextView) template.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_descriptionText))).getText().toString());
        assertEquals("广告来源", ((TextView) template.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_source))).getText().toString());
        // a download ad without button text gets the download label
        assertEquals("立即下载", ((TextView) template.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_callToAction))).getText().toString());
        assertEquals(View.GONE, template.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_dislike)).getVisibility());
    }
}
