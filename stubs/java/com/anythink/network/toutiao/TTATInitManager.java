// Stand-in for the mediation SDK's Pangle adapter set-up (ad networks are not rebuilt here): it
// keeps the privacy controller the app hands it.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {
    public static final TTATInitManager instance = new TTATInitManager();
    public TTCustomController customController;

    public static TTATInitManager getInstance() {
        return instance;
    }

    public void setTtCustomController(TTCustomController customController) {
        this.customController = customController;
    }
}
