package widget;

import android.app.Activity;
import android.view.Gravity;

import util.PortalHolder;

/**
 * A text tip across the top of the screen.
 */
public class AlertTextView extends AlertView {

    public AlertTextView(Activity activity) {
        super(activity);
        int padding = PortalHolder.getInstance().toPixels(12.0f);
        setPadding(padding, padding * 3, padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
    }
}
