package coroutine;

import app.continuation.CallbackContext;
import app.continuation.ResumableCallback;
import app.continuation.h_2;
import coroutine.a_2;

/**
 * 受限制的协程
 */
public abstract class RestrictedCoroutine extends a_2 {
    public RestrictedCoroutine(ResumableCallback completion) {
        super(completion);
        // 受限挂起只允许空的协程上下文
        if (completion != null) {
            // The context is compared by reference, so only the exact h_2.b instance passes; a
            // null completion skips this check.
            if (completion.getContext() != h_2.b) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            }
        }

    }

    @Override
    public CallbackContext getContext() {
        return h_2.b;
    }
}
