// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): holds the registered
// components and looks them up by type. In privacy mode the privacy components are left out.
package onekitcore;

import com.volcengine.onekit.component.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import onekitapi.RalneLinComponent;

public class ComponentRegistry {
    public final List<Component<?>> components = new ArrayList<>();
    public final Map<Class<?>, Object> componentsByType = new HashMap<>();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public boolean enabled = true;
    private final List<RalneLinComponent> registrars;
    private boolean privacyMode;

    public ComponentRegistry(List<RalneLinComponent> registrars, Component<?>... others) {
        this.registrars = registrars;
        components.addAll(Arrays.asList(others));
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void start() {
        for (RalneLinComponent registrar : registrars) {
            List<Component<?>> provided = registrar.getComponents();
            if (provided != null) {
                components.addAll(provided);
            }
        }
        for (int i = components.size() - 1; i >= 0; i--) {
            if (privacyMode && components.get(i).isPrivacy()) {
                components.remove(i);
            }
        }
        for (Component<?> component : components) {
            componentsByType.put(component.getType(), component.getInstance());
        }
    }

    public void removeAt(int index) {
        Component<?> removed = components.remove(index);
        componentsByType.remove(removed.getType());
    }
}
