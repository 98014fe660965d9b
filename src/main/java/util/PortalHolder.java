package util;

import android.text.Html;
import android.text.TextUtils;

import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.Portal;

import adoverlay.AlertOverlay;

/**
 * Holds the one Portal (its defaults until Dart sets it through PortalManager) and the small
 * conversions the overlays need.
 */
public final class PortalHolder {
    public static volatile PortalHolder instance;
    public volatile Portal portal = new Portal();

    public static PortalHolder getInstance() {
        if (instance == null) {
            synchronized (PortalHolder.class) {
                if (instance == null) {
                    instance = new PortalHolder();
                }
            }
        }
        return instance;
    }

    public Portal getPortal() {
        return portal;
    }

    public void setPortal(Portal portal) {
        this.portal = portal;
    }

    /**
     * Text to whole seconds: "2" and "2.5" give 2; null or text that is not a number gives 0.
     */
    public int toSeconds(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * dp to pixels on this device.
     */
    public int toPixels(float dp) {
        return AlertOverlay.dpToPx(AstraApp.getInstance().getAppContext(), dp);
    }

    /**
     * The text a toast shows; the configured texts may carry simple HTML markup.
     */
    public CharSequence formatText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
