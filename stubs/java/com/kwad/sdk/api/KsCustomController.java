// Stand-in for the Kuaishou ad SDK's privacy controller (ad networks are not rebuilt here).
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadInstalledPackages() {
        return true;
    }
}
