// Stand-in for the Pangle ad SDK's privacy controller (ad networks are not rebuilt here).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    /** Whether the SDK may read the list of installed apps. */
    public boolean alist() {
        return true;
    }
}
