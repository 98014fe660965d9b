/*
 * Shared singleton standing for "no value"; its string form is "kotlin.Unit".
 */
package app.common;

public final class EmptyResult {

    public static final EmptyResult instance = new EmptyResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
