// Stand-in for the mediation SDK's native ad events (ad networks are not rebuilt here).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATAdInfo info);

    void onAdClicked(ATAdInfo info);

    void onAdCloseButtonClick(ATAdInfo info);
}
