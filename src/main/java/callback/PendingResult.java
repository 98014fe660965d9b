package callback;

/**
 * A pending result: report passes a state to its callback until release drops the callback.
 */
public final class PendingResult {
    public StateCallback callback;

    public static PendingResult create() {
        return new PendingResult();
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
