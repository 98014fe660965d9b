// Stand-in for the Pangle ad SDK's own ad screen (ad networks are not rebuilt here).
package com.bytedance.pangle.activity;

import com.anythink.core.api.NetworkAdActivity;

public class GenerateProxyActivity extends NetworkAdActivity {
}
