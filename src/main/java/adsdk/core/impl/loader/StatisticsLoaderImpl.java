/*
 * Forwards each statistics event name and its JSON parameters, which may be null, unchanged to
 * SensorsTracker.track.
 */
package adsdk.core.impl.loader;

import org.json.JSONObject;

import ad.helper.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String evt, JSONObject params) {
        String message = "key:" + evt + (params == null ? "" : (" params:" + params.toString()));
        SensorsTracker.track(evt, params);
    }

}
