/*
 * Works out which scene nodes follow a given node, using the static route and scene tables held in
 * JsBridge, and hands the result to a RouteCallback. routeFirst starts from the route entry keyed
 * "5000001" and its first success target; routeNext starts from a given scene's custom ID. Both
 * pick a success target and a failure target from the route config, look up their scene models,
 * flag targets that could not be found, and call onNodeResolved. When the starting data is
 * missing, they report code 200001 with the current session ID and call onEnd instead.
 */
package app.route;

import android.text.TextUtils;

import com.alicom.fusion.tools.data.RouteConfig;
import com.alicom.fusion.tools.data.SceneModel;

import app.fusion.JsonParser;
import app.report.ByteUtil;
import app.scene.JsBridge;

public class RouteNavigator {

    public static void routeNext(SceneModel sceneModel, RouteCallback routeCallback) {
        if (sceneModel == null || sceneModel.getCustomId() == null || TextUtils.isEmpty(sceneModel.getCustomId())) {
            ByteUtil.report("200001", "找不到下一个节点", JsonParser.getInstance().getSessionId(), "");
            routeCallback.onEnd();
            return;
        }
        // Routes are keyed by the scene's custom ID; a scene without a route entry ends the flow.
        RouteConfig routeConfig = JsBridge.routeConfigs.get(sceneModel.getCustomId());
        if (routeConfig == null) {
            ByteUtil.report("200001", "找不到下一个节点", JsonParser.getInstance().getSessionId(), "");
            routeCallback.onEnd();
            return;
        }

        String nodeTemplateId = sceneModel.getNodeTemplateId() + "";
        String nextNode;
        String failNextNode;
        boolean tab;
        // If either target list is null or empty, no targets are chosen and onNodeResolved still
        // runs with both targets null.
        if (routeConfig.getSuccess_targets() == null || routeConfig.getSuccess_targets().size() <= 0
                || routeConfig.getFailure_targets() == null || routeConfig.getFailure_targets().size() <= 0) {
            nextNode = null;
            failNextNode = null;
            tab = false;
        } else if ("2000007".equals(nodeTemplateId)) {
            nextNode = sceneModel.getNextNode();
            if (!routeConfig.getSuccess_targets().contains(nextNode)) {
                nextNode = (String) routeConfig.getSuccess_targets().get(0);
            }
            failNextNode = null;
            tab = true;
        } else {
            nextNode = (String) routeConfig.getSuccess_targets().get(0);
            // The failure target is the scene's next node when it appears in the failure list,
            // else the first failure target. With failure targets ["A","B"], a next node of "B"
            // gives "B", while "C" or an empty value gives "A".
            if (TextUtils.isEmpty(sceneModel.getNextNode())
                    || !routeConfig.getFailure_targets().contains(sceneModel.getNextNode())) {
                failNextNode = (String) routeConfig.getFailure_targets().get(0);
            } else {
                failNextNode = sceneModel.getNextNode();
            }
            tab = false;
        }
        // A target of "5000009" is never looked up and gets a null model.
        SceneModel nextNodeModel = "5000009".equals(nextNode) ? null : JsBridge.sceneModels.get(nextNode);
        // A target spelled "NULL" in any case is not counted as missing; any other target without
        // a model, including "5000009", sets the not-found flag.
        boolean nodeNotFound = !"NULL".equalsIgnoreCase(nextNode) && nextNodeModel == null;
        // A null failure target gives a null model and sets failNodeNotFound to true, since
        // equalsIgnoreCase(null) is false.
        SceneModel failNextNodeModel = "5000009".equals(failNextNode) || failNextNode == null ? null : JsBridge.sceneModels.get(failNextNode);
        boolean failNodeNotFound = !"NULL".equalsIgnoreCase(failNextNode) && failNextNodeModel == null;
        // The last argument is the scene named by getOtherButtonNode, or null when that name is
        // empty.
        routeCallback.onNodeResolved(tab, sceneModel, nextNodeModel, nodeNotFound, failNextNodeModel, failNodeNotFound,
                TextUtils.isEmpty(sceneModel.getOtherButtonNode()) ? null : JsBridge.sceneModels.get(sceneModel.getOtherButtonNode()));
    }

    public static void routeFirst(RouteCallback routeCallback) {
        RouteConfig config = JsBridge.routeConfigs.get("5000001");
        if (config == null || config.getSuccess_targets() == null || config.getSuccess_targets().size() <= 0) {
            ByteUtil.report("200001", "找不到下一个节点", JsonParser.getInstance().getSessionId(), "");
            routeCallback.onEnd();
            return;
        }

        // As in routeNext, a missing first target, scene model or route config reports 200001 and
        // ends the flow.
        SceneModel sceneModel = JsBridge.sceneModels.get(config.getSuccess_targets().get(0));
        RouteConfig routeConfig = JsBridge.routeConfigs.get(config.getSuccess_targets().get(0));
        if (sceneModel == null || routeConfig == null) {
            ByteUtil.report("200001", "找不到下一个节点", JsonParser.getInstance().getSessionId(), "");
            routeCallback.onEnd();
            return;
        }

        String nodeTemplateId = sceneModel.getNodeTemplateId() + "";
        // The supplier-ready flag of the first scene is copied into JsonParser before any branch
        // runs.
        JsonParser.getInstance().setSupplierReady(sceneModel.isSupplierReady());
        String nextNode;
        String failNextNode;
        boolean tab;
        if ("2000007".equals(nodeTemplateId)) {
            nextNode = sceneModel.getNextNode();
            if (!routeConfig.getSuccess_targets().contains(nextNode)) {
                nextNode = (String) routeConfig.getSuccess_targets().get(0);
            }
            failNextNode = null;
            tab = true;
        } else if ("5000009".equals(nodeTemplateId)) {
            // onEnd is called here, and execution still continues to onNodeResolved below with
            // both targets null.
            nextNode = failNextNode = null;
            tab = false;
            routeCallback.onEnd();
        } else {
            nextNode = (String) routeConfig.getSuccess_targets().get(0);
            if (TextUtils.isEmpty(sceneModel.getNextNode())
                    || !routeConfig.getFailure_targets().contains(sceneModel.getNextNode())) {
                failNextNode = (String) routeConfig.getFailure_targets().get(0);
            } else {
                failNextNode = sceneModel.getNextNode();
            }
            tab = false;
        }

        SceneModel nextNodeModel = "5000009".equals(nextNode) ? null : JsBridge.sceneModels.get(nextNode);
        boolean nodeNotFound = !"NULL".equalsIgnoreCase(nextNode) && nextNodeModel == null;

        SceneModel failNextNodeModel = "5000009".equals(failNextNode) || failNextNode == null ? null : JsBridge.sceneModels.get(failNextNode);
        boolean failNodeNotFound = !"NULL".equalsIgnoreCase(failNextNode) && failNextNodeModel == null;

        routeCallback.onNodeResolved(tab, sceneModel, nextNodeModel, nodeNotFound, failNextNodeModel, failNodeNotFound,
                TextUtils.isEmpty(sceneModel.getOtherButtonNode()) ? null : JsBridge.sceneModels.get(sceneModel.getOtherButtonNode()));
    }
}
