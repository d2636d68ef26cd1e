// Stand-in for the AnyThink (TopOn) SDK's ATAdInfo: details of a shown ad (none is shown here).
package com.anythink.core.api;

public class ATAdInfo {
    private final String showId;
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;

    public ATAdInfo(String showId, int networkFirmId, String networkPlacementId, double ecpm) {
        this.showId = showId;
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
    }

    public String getShowId() {
        return showId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
