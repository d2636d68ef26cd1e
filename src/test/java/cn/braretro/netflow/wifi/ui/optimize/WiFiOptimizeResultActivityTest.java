package cn.braretro.netflow.wifi.ui.optimize;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.netflow.wifi.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;

import app.sdk2.ConfigManager;
import org.json.JSONObject;
import app.settings.ConfigService;
import app.settings.SdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WiFiOptimizeResultActivityTest {

    @Before
    public void useThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
        // the server's switches: the native feed switch is off
        SdkManager.getInstance().registerService(ConfigService.class, new ConfigManager() {
            @Override
            public void requestSwitches(ConfigJsonCallback callback) {
                callback.onResponse(new JSONObject());
            }
        });
    }

    @Test
    public void resultShowsTheSavedSpeedUpScore() {
        MMKV.defaultMMKV().encode("1d04078fcad24d5e", 27);
        WiFiOptimizeResultActivity activity = Robolectric.buildActivity(WiFiOptimizeResultActivity.class).setup().get();
        assertEquals("网络提速27%", ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());
    }
}
