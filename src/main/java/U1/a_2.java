package U1;

import callback.StateCallback;

/**
 * A pending result: report passes a state to its callback until release drops the callback.
 */
public final class a_2 {
    public StateCallback callback;

    public static a_2 k() {
        return new a_2();
    }

    public void setStateCallback(StateCallback callback) {
        this.callback = callback;
    }

    public void report(Object state) {
        if (callback != null) {
            callback.onResult(state);
        }
    }

    public void release() {
        callback = null;
    }
}
