package L1;

/**
 * A step of a c_2 chain: maps the value the chain holds to the next one.
 */
public interface d {
    Object a(Object any);
}
