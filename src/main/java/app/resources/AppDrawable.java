package app.resources;

import com.cyrotor.link.R;

/**
 * The app icon, as the manifest names it.
 */
public abstract class AppDrawable {
    public static int appIcon = R.mipmap.ic_launcher;
}
