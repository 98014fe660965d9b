package app.continuation;

/**
 * The context that travels with a ResumableCallback's result.
 */
public interface CallbackContext {
}
