/*
 * Declares a single method that hands back a value of any type on request.
 */
package app.common;

public interface ValueSource {
    Object getValue();
}
