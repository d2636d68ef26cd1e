// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): a registrar found through
// ComponentDiscoveryService that hands over the components it provides.
package onekitapi;

import com.volcengine.onekit.component.Component;

import java.util.List;

public interface RalneLinComponent {
    List<Component<?>> getComponents();
}
