// Stand-in for the mediation SDK's Kuaishou adapter set-up (ad networks are not rebuilt here):
// it keeps the privacy controller the app hands it.
package com.anythink.network.ks;

public class KSATInitManager {
    public static final KSATInitManager instance = new KSATInitManager();
    public KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return instance;
    }

    public void setKSATCustomController(KSATCustomController customController) {
        this.customController = customController;
    }
}
