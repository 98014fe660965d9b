package app.continuation;

/**
 * The empty context; b is its one instance.
 */
public final class h_2 implements CallbackContext {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
