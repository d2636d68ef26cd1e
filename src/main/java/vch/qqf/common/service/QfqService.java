/*
 * Process-wide registry, reached through getInstance, holding the SDK info and the services the
 * app has registered.
 */
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK info and the services the app registers, by the interfaces they implement.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(Object service) {
        // Only interfaces declared directly on the service's own class are keys, not those of
        // superclasses or super-interfaces; a later service with the same interface replaces the
        // earlier one.
        for (Class<?> type : service.getClass().getInterfaces()) {
            services.put(type, service);
        }
    }

    public <T> T getService(Class<T> type) {
        // Returns null when nothing is registered under that exact interface.
        return type.cast(services.get(type));
    }
}
