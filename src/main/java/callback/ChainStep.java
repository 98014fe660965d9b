package callback;

/**
 * A step of a ResultChain: maps the value the chain holds to the next one.
 */
public interface ChainStep {
    Object apply(Object any);
}
