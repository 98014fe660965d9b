package J1;

import L1.d;
import U1.a_2;
import callback.StateCallback;

/**
 * A chain holding one value: e starts it, a maps it through a step.
 */
public final class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    public static c_2 e(Object value) {
        return new c_2(value);
    }

    public c_2 a(d step) {
        return new c_2(step.a(value));
    }

    /**
     * Hands the callback to the pending result that the chain holds.
     */
    public void setStateCallback(StateCallback callback) {
        if (value instanceof a_2) {
            ((a_2) value).setStateCallback(callback);
        }
    }
}
