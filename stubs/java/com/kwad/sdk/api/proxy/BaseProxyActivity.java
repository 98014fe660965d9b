// Stand-in for the Kuaishou ad SDK's own ad screen (ad networks are not rebuilt here).
package com.kwad.sdk.api.proxy;

import com.anythink.core.api.NetworkAdActivity;

public class BaseProxyActivity extends NetworkAdActivity {
}
