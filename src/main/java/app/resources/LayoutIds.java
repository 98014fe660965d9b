/*
 * Holds layout ids as mutable static ints, some as fixed numbers and some read from R.layout.
 */
package app.resources;

import com.cyrotor.link.R;

public abstract class LayoutIds {
    public static int layoutRes0 = 2131427356;
    public static int layoutRes1 = 2131427357;
    public static int layoutRes2 = 2131427763;
    public static int layoutRes3 = 2131427764;
    public static int layoutRes4 = 2131427765;
    public static int layoutRes5 = 2131427766;
    public static int layoutRes6 = 2131427767;
    public static int layoutRes7 = 2131427768;
    public static int layoutRes8 = 2131427769;
    /**
     * Taken from R.layout, so unlike the numbers above they follow the build's ids.
     */
    public static int activity_fore = R.layout.activity_fore;
    public static int activity_signal = R.layout.activity_signal;
    public static int view_load = R.layout.view_load;
    public static int TOAST = R.layout.toast;
}
