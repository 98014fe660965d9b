package nativeview;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a native or banner ad view lives in.
 */
public class NativeViewContext extends ContextWrapper {

    public NativeViewContext(Context context) {
        super(context);
    }
}
