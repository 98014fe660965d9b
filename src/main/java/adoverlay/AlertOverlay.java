/*
 * Shows user alerts in two forms: a Toast with a custom layout built once and reused, and an
 * AlertView added to an activity's decor view under a fixed id. A main-looper handler repeats the
 * last toast. showTip sets message and reposts repeatTask after 5 s, while showAlertByType clears
 * message and reposts after the configured seconds plus three, so the most recent of the two
 * decides what repeats. cancelDismiss stops the repeat and removes the overlay. hide removes the
 * overlay from the remembered activity, or else from the plugin's current activity. show chooses
 * the overlay for a positive height and the repeating toast otherwise.
 */
package adoverlay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.flutter.BoostPlugin;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import com.cyrotor.link.AstraApp;
import com.cyrotor.link.core.bean.Alert;
import util.PortalHolder;
import widget.AlertBanner;
import widget.AlertTextView;
import widget.AlertView;

/**
 * 操作提示横幅
 */
public final class AlertOverlay {

    /**
     * Created together with textView on the first showToastAt call and reused after that.
     */
    public Toast toast;
    public TextView textView;
    /**
     * Last type accepted by showAlertByType; repeatTask uses it when message is empty.
     */
    public String alertType;
    public String message;
    /**
     * Activity that last received an overlay, used by hide and cleared there.
     */
    public Activity activity;

    /**
     * Bound to the main looper so repeatTask touches the toast on the UI thread whatever thread
     * posted it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // 优先重复显示提示文本，否则按类型显示提示
            if (!TextUtils.isEmpty(message)) {
                showTip(message);
            }else {
                showAlertByType(alertType);
            }
        }
    };
    public static volatile AlertOverlay instance;
    /**
     * Rounds dp times screen density, e.g. 16 dp at density 2.75 gives 44 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static AlertOverlay getInstance() {
        if (instance == null) {
            synchronized (AlertOverlay.class) {
                if (instance == null) {
                    instance = new AlertOverlay();
                }
            }
        }
        return instance;
    }

    /**
     * 取消重复提示并移除操作提示
     *
     * @param activity
     */
    public void cancelDismiss(Activity activity) {
        // Dropping the queued repeat first keeps a toast from reappearing after the overlay is
        // removed.
        if (handler != null && repeatTask != null) {
            handler.removeCallbacks(repeatTask);
        }
        removeOverlay(activity);
    }

    /**
     * 立即隐藏
     */
    public void hide() {
        // Falls back to the plugin's activity when no overlay activity is remembered.
        if (activity != null) {
            removeOverlay(activity);
        } else {
            removeOverlay(BoostPlugin.getInstance().getActivity());
        }
        activity = null;
    }

    /**
     * 移除操作提示
     */
    public void removeOverlay(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Found only by the fixed ALERT_VIEW id, which showOverlay assigns, so this removes
            // the first view carrying that id.
            View existing = decorView.findViewById(DrawableIds.ALERT_VIEW);
            if (existing != null) {
                decorView.removeView(existing);
            }
        } catch (Throwable ignore) {
            // 忽略移除失败
        }
    }

    public void showTip(String message) {
        this.message = message;
        showToast(AstraApp.getInstance().getAppContext(), this.message);
        if (handler != null) {
            // Message is now set, so every 5000 ms the task calls showTip again, which reposts it.
            // A repeat still queued is dropped first, so only one repeat runs.
            handler.removeCallbacks(repeatTask);
            handler.postDelayed(repeatTask, 5000);
        }
    }

    public void showAlertByType(String comeFrom) {
        Alert alert = BoostPlugin.getInstance().getAlertConfig();
        // Returns with no state change and no new repeat when the type is empty, no config exists,
        // or its switch is not "1"; an already queued repeat still fires.
        if (TextUtils.isEmpty(comeFrom) || alert == null || !"1".equals(alert.getOffon())) {
            return;
        }
        // Stored before the type and text checks, so an unknown type or an empty text still
        // replaces alertType even though nothing is shown.
        alertType = comeFrom;
        // 显示提示
        if ("1".equals(alertType)) {
            if(TextUtils.isEmpty(alert.getVip_txt())){
                return;
            }
            showToast(AstraApp.getInstance().getAppContext(),alert.getVip_txt());
        } else if ("2".equals(alertType)) {
            if(TextUtils.isEmpty(alert.getAssist_txt())){
                return;
            }
            showToast(AstraApp.getInstance().getAppContext(),alert.getAssist_txt());
        } else if ("3".equals(alertType)) {
            if(TextUtils.isEmpty(alert.getSkin_txt())){
                return;
            }
            showToast(AstraApp.getInstance().getAppContext(),alert.getSkin_txt());
        } else {
            return;
        }
        // The last tip is dropped, so the repeat shows this alert and not the tip.
        message = null;
        // If toSeconds yields 2, the delay is (2 + 3) * 1000 = 5000 ms.
        int delay = (PortalHolder.getInstance().toSeconds(alert.getShow_second())+3) * 1000;
        if (handler != null) {
            handler.removeCallbacks(repeatTask);
            handler.postDelayed(repeatTask, delay);
        }
    }

    /**
     * A positive height other than 1 or 2 reaches showOverlay, which shows nothing for it, and no
     * toast is shown either.
     */
    public void show(Activity activity, int height, int duration, String text) {
        if (height > 0) {
            showOverlay(activity, height, duration, text);
            return;
        }
        showTip(text);
    }

    public final void showToast(Context context, String message) {
        // Toasts from showToast always ask for bottom gravity; the context argument is not used.
        showToastAt(message, Gravity.BOTTOM);
    }

    public final void showToastAt(String message, int gravity) {
        // Gravity and the vertical offset of 88 (converted by toPixels) are set only when the
        // toast is first built, so later calls reuse the first gravity.
        if (textView == null) {
            toast = new Toast(AstraApp.getInstance().getAppContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, PortalHolder.getInstance().toPixels(88.0f));
            View layout = View.inflate(AstraApp.getInstance().getAppContext(), LayoutIds.TOAST, null);
            textView = layout.findViewById(DrawableIds.TOAST_TEXT);
            toast.setView(layout);
        }
        if (!TextUtils.isEmpty(message)) {
            textView.setText(PortalHolder.getInstance().formatText(message));
        } else {
            // An empty message shows the literal text "null" rather than leaving the previous
            // text.
            textView.setText("null");
        }
        toast.show();
    }

    /**
     * 显示提示信息
     *
     * @param activity
     * @param height
     * @param duration
     * @param text
     */
    public void showOverlay(Activity activity, int height, int duration, String text) {
        // Empty text or a missing or finishing activity returns early and leaves the remembered
        // activity unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 确保Activity存在
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        // 清除现有提示
        removeOverlay(activity);
        // 对新提示进行显示
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 若提示View已经存在则不管
        int id = DrawableIds.ALERT_VIEW;
        // removeOverlay swallows its errors, so a view with this id can remain; in that case no
        // second overlay is added.
        if (decorView.findViewById(id) != null) {
            return;
        }
        try {
            // 选择layout
            AlertView alertView = null;
            // Height selects the layout: 1 is a text view, 2 is a banner.
            if (1 == height) {
                alertView = new AlertTextView(activity);
            } else if (2 == height) {
                alertView = new AlertBanner(activity);
            }
            if (alertView == null) {
                return;
            }
            // 拼装提示View
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the banner is anchored to the bottom, with 16 dp side margins and a 120 dp
            // bottom margin; the text view keeps the default placement at full width.
            if (2 == height) {
                params.setMargins(dpToPx(activity, 16.0f), 0, dpToPx(activity, 16.0f), dpToPx(activity, 120.0f));
                params.gravity = Gravity.BOTTOM;
            }
            alertView.setText(text);
            // The fixed id lets removeOverlay and the check above find this view later.
            alertView.setId(id);
            decorView.addView(alertView, params);
            // 设置展示时长
            alertView.setDuration(duration);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }
}
