package callback;

/**
 * A chain holding one value: of starts it, map maps it through a step.
 */
public final class ResultChain {
    public final Object value;

    public ResultChain(Object value) {
        this.value = value;
    }

    public static ResultChain of(Object value) {
        return new ResultChain(value);
    }

    public ResultChain map(ChainStep step) {
        return new ResultChain(step.apply(value));
    }

    /**
     * Hands the callback to the pending result that the chain holds.
     */
    public void setStateCallback(StateCallback callback) {
        if (value instanceof PendingResult) {
            ((PendingResult) value).setStateCallback(callback);
        }
    }
}
