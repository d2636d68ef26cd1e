// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): listeners by component type.
package onekitcore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import onekitapi.Listener;

public class ListenerRegistry {
    public final Map<Class<?>, List<Listener>> listeners = new HashMap<>();
}
