/*
 * Styles an alert view as a centred banner: padding of 16 on every side and a rounded background
 * in a fixed ARGB colour with corner radius 8. Both sizes are converted to pixels by
 * PortalHolder.toPixels.
 */
package widget;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import util.PortalHolder;

/**
 * A banner tip, placed at the bottom of the screen by AlertOverlay.
 */
public class AlertBanner extends AlertView {

    public AlertBanner(Activity activity) {
        super(activity);
        int padding = PortalHolder.getInstance().toPixels(16.0f);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE61E88E5);
        background.setCornerRadius(PortalHolder.getInstance().toPixels(8.0f));
        setBackground(background);
    }
}
