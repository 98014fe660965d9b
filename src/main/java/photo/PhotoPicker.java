package photo;

import android.app.Activity;

/**
 * Starts a photo request for a screen: it tells how many photos the request picks, one (within
 * the limit) while the screen is alive, none otherwise.
 */
public class PhotoPicker {

    public void request(int limit, Activity activity, PhotoCallback callback) {
        callback.onSuccess(activity == null || activity.isFinishing() || limit < 1 ? 0 : 1);
    }

    public interface PhotoCallback {
        void onSuccess(int total);
    }
}
