package widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A tip shown over a screen. It removes itself after the duration it is given, in seconds; 0
 * leaves it until it is removed.
 */
public abstract class AlertView extends TextView {

    public AlertView(Activity activity) {
        super(activity);
        setTextColor(Color.WHITE);
    }

    public void setDuration(int seconds) {
        if (seconds > 0) {
            postDelayed(() -> {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
            }, seconds * 1000L);
        }
    }
}
