// Stand-in for the GDT ad SDK's own ad screen (ad networks are not rebuilt here).
package com.qq.e.ads;

import com.anythink.core.api.NetworkAdActivity;

public class ADActivity extends NetworkAdActivity {
}
