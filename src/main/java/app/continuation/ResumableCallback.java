package app.continuation;

/**
 * Receives a result through resumeWith, with getContext giving the context that travels with it.
 */
public interface ResumableCallback {
    CallbackContext getContext();
    void resumeWith(Object value);
}
