/*
 * Sets the privacy switches for the KS ad SDK. It refuses installed-package, MAC address, network
 * state, phone state, location and storage access, and returns empty strings or null for the
 * values those switches would expose. Android ID, OAID and whether OAID may be used are left to
 * the superclass defaults.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsCustomControllerImpl extends KsCustomController {

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    public static boolean permitAccess(long initialCapacity, float loadFactor) {
        return true;
    }

    public KsCustomControllerImpl() {
        // The returned boolean is discarded.
        permitAccess(8680874041300692528L, 0.090204954F);
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    /**
     * Returns null, not an empty array, so callers must handle null.
     */
    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }
}
