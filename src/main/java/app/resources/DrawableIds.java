/*
 * Holds resource ids as mutable static ints: drawable ids as fixed numbers and view ids read from
 * the generated R class.
 */
package app.resources;

import com.cyrotor.link.R;

public abstract class DrawableIds {
    /**
     * These numbers are written out, so they do not follow the resource table when resources are
     * rebuilt; they match only while the build assigns the same values.
     */
    public static int drawableRes0 = 2131230778;
    public static int drawableRes1 = 2131231666;
    public static int drawableRes2 = 2131231677;
    public static int drawableRes3 = 2131231678;
    public static int drawableRes4 = 2131231679;
    public static int drawableRes5 = 2131231680;
    public static int drawableRes6 = 2131231681;
    public static int drawableRes7 = 2131231682;
    public static int drawableRes8 = 2131231683;
    public static int drawableRes9 = 2131231684;
    public static int drawableRes10 = 2131231685;
    public static int drawableRes11 = 2131231686;
    public static int drawableRes12 = 2131231713;
    public static int drawableRes13 = 2131232065;
    public static int drawableRes14 = 2131232125;
    public static int drawableRes15 = 2131232126;
    public static int drawableRes16 = 2131232134;
    public static int drawableRes17 = 2131232137;
    public static int drawableRes18 = 2131232147;
    public static int drawableRes19 = 2131232149;
    /**
     * Read from R.id when the class loads, so these follow the ids the build generates.
     */
    public static int splash_container = R.id.splash_container;
    public static int load_view = R.id.load_view;
    public static int close_button = R.id.close_button;
    public static int progress_bar = R.id.progress_bar;
    public static int message_text = R.id.message_text;
    public static int ALERT_VIEW = R.id.alert_view;
    public static int TOAST_TEXT = R.id.toast_text;
}
