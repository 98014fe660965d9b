// Stand-in for the ad mediation SDK's ad info (ad networks are not rebuilt here).
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;
    public final String showId;
    public final String adsourceId;
    public final String networkPlacementId;
    public final int networkFirmId;
    public final double ecpm;
    public final int adSourceAdType;

    public ATAdInfo(String placementId, String showId, String adsourceId, String networkPlacementId, int networkFirmId, double ecpm, int adSourceAdType) {
        this.placementId = placementId;
        this.showId = showId;
        this.adsourceId = adsourceId;
        this.networkPlacementId = networkPlacementId;
        this.networkFirmId = networkFirmId;
        this.ecpm = ecpm;
        this.adSourceAdType = adSourceAdType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getAdSourceAdType() {
        return adSourceAdType;
    }
}
