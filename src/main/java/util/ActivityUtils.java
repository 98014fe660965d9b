package util;

import android.app.Activity;

public final class ActivityUtils {

    /**
     * The tag of a screen: its class's simple name, "" for none.
     */
    public static String getActivityTag(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
