// Stand-in for volcengine OneKit (com.volcengine.onekit, not served): the settings every component gets, read from the
// ralnelin_* string resources by the project's resourceconfig.ConfigReader.
package com.volcengine.onekit.model;

import android.content.Context;

import resourceconfig.ConfigReader;

public class InitOptions {
    public String appId;
    public String imagexToken;
    public String version;
    public boolean privacyMode;
    public String imagexEncodedAuthCode;

    public static InitOptions fromResource(Context context) {
        InitOptions options = new InitOptions();
        options.appId = ConfigReader.getString2(context, ConfigReader.APP_ID_KEY);
        options.imagexToken = ConfigReader.getString2(context, ConfigReader.TOKEN_KEY);
        options.version = ConfigReader.getString2(context, ConfigReader.VERSION_KEY);
        options.privacyMode = ConfigReader.getBoolean(context, ConfigReader.PRIVACY_MODE_KEY);
        options.imagexEncodedAuthCode = ConfigReader.getString2(context, ConfigReader.ENCODED_AUTH_CODE_KEY);
        return options;
    }
}
