/*
 * Receives the outcome of route resolution: either the end of the flow, or the current node with
 * its resolved success, failure and supply nodes.
 */
package app.route;

import android.content.Context;

import com.alicom.fusion.tools.data.SceneModel;

public interface RouteCallback {

    void onEnd();

    void onNodeResolved(boolean nextSuccess, SceneModel currentNode, SceneModel nextNode,
                        boolean nextNotFound, SceneModel failureNode, boolean failureNotFound, SceneModel supplyNode);

    void onNext(Context context, boolean nextSuccess, boolean nextNotFound);

}
