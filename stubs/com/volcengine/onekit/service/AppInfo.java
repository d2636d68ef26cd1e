// Stand-in for volcengine OneKit (com.volcengine.onekit, not served): the app-information service a host app may provide.
package com.volcengine.onekit.service;

public interface AppInfo {
    String getAppId();

    String getVersionName();
}
