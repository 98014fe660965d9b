package coroutine;

import app.continuation.ResumableCallback;

/**
 * Base of the coroutines: holds the callback that completes them.
 */
public abstract class a_2 implements ResumableCallback {
    public final ResumableCallback completion;

    public a_2(ResumableCallback completion) {
        this.completion = completion;
    }
}
