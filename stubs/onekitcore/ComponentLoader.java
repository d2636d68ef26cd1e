// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): creates the classes named
// in the discovery service's manifest meta-data (key = class name, value = the requested type's name).
package onekitcore;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ComponentLoader {
    private final Context context;
    private final Class<?> discoveryService;

    public ComponentLoader(Context context, Class<?> discoveryService) {
        this.context = context;
        this.discoveryService = discoveryService;
    }

    public <T> List<T> load(Class<T> type) {
        List<T> result = new ArrayList<>();
        Bundle metaData;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, discoveryService), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return result;
        }
        if (metaData == null) {
            return result;
        }
        for (String key : metaData.keySet()) {
            if (!type.getName().equals(String.valueOf(metaData.get(key)))) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(key);
                if (type.isAssignableFrom(cls)) {
                    result.add(type.cast(cls.getDeclaredConstructor().newInstance()));
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // A class that cannot be created is skipped.
            }
        }
        return result;
    }
}
