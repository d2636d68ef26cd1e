package registry;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.main.ui.module.ks.KsFlowBallFragmentModule;
import app.web.WebFragmentProvider;
import route.RouteIds;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Page keys registered by the module initializers. A key maps to a tab module class, or to a
 * fragment class that is shown as a plain fragment tab. The module factory asks here for keys it
 * does not know itself.
 */
public class PageRegistry {

    private static final Map<String, Class<?>> pages = new ConcurrentHashMap<>();

    static {
        // The pages that name their keys with @RouteIds.
        for (Class<?> page : new Class<?>[]{WebFragmentProvider.class, KsFlowBallFragmentModule.class}) {
            for (String id : page.getAnnotation(RouteIds.class).ids()) {
                register(id, page);
            }
        }
    }

    public static void register(String key, Class<?> pageClass) {
        pages.put(key, pageClass);
    }

    public static boolean isRegistered(String key) {
        return key != null && pages.containsKey(key);
    }

    /**
     * A new module for the key, or null when nothing is registered under it.
     */
    public static IQfqModule create(String key) {
        Class<?> pageClass = key == null ? null : pages.get(key);
        if (pageClass == null) {
            return null;
        }
        try {
            if (IQfqModule.class.isAssignableFrom(pageClass)) {
                return (IQfqModule) pageClass.getDeclaredConstructor().newInstance();
            }
            if (Fragment.class.isAssignableFrom(pageClass)) {
                return new QfqFragmentModule() {
                    @Override
                    public Fragment createFragment() {
                        try {
                            return (Fragment) pageClass.getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            return null;
                        }
                    }
                };
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return null;
    }
}
