/*
 * Builds a process-wide component container and hands it out as a lazily created singleton. The
 * constructor loads the declared components, together with any AppInfo providers, through a
 * component loader. It wraps the init options, the context and the first provider as extra
 * components and starts a registry over them. initializeApp, or initializeFromResources which
 * reads options from resources, must run before getInstance; otherwise getInstance throws. Callers
 * then look up components by type, add or remove typed listeners under the registry's listener
 * lock, or remove privacy-flagged components.
 */
package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import onekitinfo.ContextAware;

import onekitcore.ComponentLoader;
import onekitcore.ComponentRegistry;
import onekitcore.ListenerRegistry;

import onekitapi.Listener;
import onekitapi.RalneLinComponent;

/**
 * One Kit App 是 One Kit SDK 的入口
 *
 */
public class RalneLinApp {
    /**
     * volatile lets getInstance read it outside the lock and still see a fully built instance once
     * initializeApp has published it.
     */
    public static volatile RalneLinApp instance;

    public ComponentRegistry registry;

    public RalneLinApp(Context context, @Nullable InitOptions options) {
        // Components are discovered through ComponentDiscoveryService, so what gets loaded depends
        // on what the build declares there, not on code in this class.
        ComponentLoader loader = new ComponentLoader(context, ComponentDiscoveryService.class);
        List<RalneLinComponent> components = loader.load(RalneLinComponent.class);
        List<AppInfo> providers = loader.load(AppInfo.class);

        List<Component<?>> otherComponent = new ArrayList<>();
        otherComponent.add(Component.of(options, InitOptions.class));
        otherComponent.add(Component.of(context, Context.class));
        // Only the first provider is used; any further AppInfo providers are ignored. With none
        // found, AppInfo is not registered at all.
        if (!providers.isEmpty()) {
            final AppInfo appInfo = providers.get(0);
            // The provider gets the context before it is registered, so components that receive it
            // can already depend on that context.
            if (appInfo instanceof ContextAware) {
                ((ContextAware) appInfo).attach(context);
            }
            otherComponent.add(Component.of(appInfo, AppInfo.class));
        }
        registry = new ComponentRegistry(components, otherComponent.toArray(new Component<?>[0]));
        // Privacy mode is set before start, so the registry knows it while starting; with null
        // options the registry keeps its default.
        if (options != null) {
            registry.setPrivacyMode(options.privacyMode);
        }

        registry.start();
    }

    /**
     * SDK 中初始化： 例：`RalneLinApp.initializeApp(Context, InitOptions)`
     * App 中初始化App：`RalneLinApp.initializeFromResources(Context)`
     *
     * @return RalnelinApp
     */
    public static RalneLinApp getInstance() {
        // Fast path without locking for the common case after initialization.
        if (instance != null) {
            return instance;
        }

        synchronized (RalneLinApp.class) {
            if (instance == null) {
                // Rechecked under the lock so a concurrent initializeApp that has just finished is
                // seen before this throws.
                throw new IllegalStateException("RalneLinApp is not initialized. Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
            }
            return instance;
        }
    }

    /**
     * 作为应用入口初始化，使用资源中的配置
     *
     * @param context App context
     * @return RalnelinApp
     */
    public static RalneLinApp initializeFromResources(Context context) {
        return RalneLinApp.initializeApp(context, InitOptions.fromResource(context));
    }

    /**
     * 作为应用入口初始化
     *
     * @param context App context
     * @param options 初始化组件需要的通用参数
     * @return RalnelinApp
     */
    public static RalneLinApp initializeApp(Context context, InitOptions options) {
        // Only the first call builds the instance; later calls return the existing one and ignore
        // their context and options.
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                instance = new RalneLinApp(context, options);
            }
        }
        return instance;
    }

    /**
     * 获取 Component
     *
     * @param <T> Component 数据类型
     * @return 已注册的Component
     */
    public <T> T getComponent(Class<T> clazz) {
        // An unchecked cast of the registry's map entry; an unregistered type yields whatever the
        // map returns for a missing key.
        return (T) registry.componentsByType.get(clazz);
    }

    /**
     * 注册 Component 事件回调
     *
     * @param clazz    Component 类型
     * @param listener 事件回调
     * @param <T>      回调数据类型
     */
    public <T> void addListener(Class<T> clazz, Listener<T> listener) {
        ListenerRegistry listenerRegistry = registry.listenerRegistry;
        // Locks the same registry object for add and remove, so list creation and changes don't
        // race.
        synchronized (listenerRegistry) {
            List<Listener> list = listenerRegistry.listeners.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                listenerRegistry.listeners.put(clazz, list);
            }
            // No duplicate check; adding the same listener twice puts it in the list twice.
            list.add(listener);
        }
    }

    /**
     * 移除已注册的事件回调
     *
     * @param clazz    Component 类型
     * @param listener 事件回调
     * @param <T>      回调数据类型
     */
    public <T> void removeListener(Class<T> clazz, Listener<T> listener) {
        ListenerRegistry listenerRegistry = registry.listenerRegistry;
        synchronized (listenerRegistry) {
            List<Listener> list = listenerRegistry.listeners.get(clazz);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /**
     * 关闭隐私相关的Components
     */
    public void disablePrivacyComponents() {
        // Marks the registry disabled before removing privacy components.
        if (registry != null) {
            registry.enabled = false;
            for (int i = 0; i < registry.components.size(); i++) {
                final Component<?> component = registry.components.get(i);
                if (component.isPrivacy()) {
                    registry.removeAt(i);
                    // Steps the index back after a removal so the element shifted into slot i is
                    // still checked; for example, removing at 2 moves the old index 3 to 2, which
                    // is examined next.
                    i--;
                }
            }
        }
    }
}
