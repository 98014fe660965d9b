// Stand-in for the mediation SDK's Kuaishou privacy controller (ad networks are not rebuilt
// here): by default the network may read each of these.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public boolean getCanReadICCID() {
        return true;
    }

    public boolean getCanReadNearbyWifiList() {
        return true;
    }

    public boolean getCanReadMacAddress() {
        return true;
    }

    public KsCustomController getKsCustomeController() {
        return null;
    }
}
