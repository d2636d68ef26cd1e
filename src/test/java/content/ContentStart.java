package content;

import android.app.Application;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.app.base.sdk.LoginSdkManager;

import registry.PageRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** The app's start as the content pages need it, and the main screen's tab modules by their server key. */
public final class ContentStart {

    private ContentStart() {
    }

    /** The process runs the manifest's module initializers (they register the modules' pages, TT_* among them). */
    public static void initializers() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.netflow.goldmedalgem.androidx-startup");
    }

    /** The user has agreed to the privacy policy and the splash starts the house SDK, which signs in. */
    public static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginSdkManager.getInstance().initSdk(app);
    }

    /** The tab module for one entry of the server's module list, as the main screen builds it. */
    public static IQfqModule module(String entryJson) {
        QfqModuleConfig config = QfqStringUtil.fromJson(entryJson, QfqModuleConfig.class);
        IQfqModule module = PageRegistry.create(config.getName());
        module.setConfig(config);
        return module;
    }
}
