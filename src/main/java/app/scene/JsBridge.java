package app.scene;

import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The fusion-auth scene as loaded: scene nodes and their route configs, both keyed by node id.
 */
public class JsBridge {
    public static final Map<String, SceneModel> sceneModels = new HashMap<>();
    public static final Map<String, RouteConfig> routeConfigs = new HashMap<>();
}
