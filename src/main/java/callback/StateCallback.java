package callback;

/**
 * Receives the outcome that an ad screen reports when it finishes (a State, or null).
 */
public interface StateCallback {
    void onResult(Object result);
}
