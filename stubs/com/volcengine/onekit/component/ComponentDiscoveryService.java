// Stand-in for volcengine OneKit (com.volcengine.onekit, not served): the manifest service whose meta-data names the component
// classes to load (key = class name, value = the interface it provides). It is never started.
package com.volcengine.onekit.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
