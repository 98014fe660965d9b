// Stand-in for the Flutter embedding's PlatformViewsController (the Flutter engine is the host).
package io.flutter.plugin.platform;

import android.content.Context;

public final class PlatformViewsController {
    public final PlatformViewRegistry registry;

    public PlatformViewsController(Context context) {
        registry = new PlatformViewRegistry(context);
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }
}
