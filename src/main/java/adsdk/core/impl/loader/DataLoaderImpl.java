/*
 * Answers data queries with constants: install is never expired and manual ads are never open. The
 * config string is AdUtils' cached session id.
 */
package adsdk.core.impl.loader;

import ad.helper.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdUtils.getCachedSessionId();
    }

}
