package app.function;

/**
 * Turns one value into another.
 */
public interface Transformer<A, B> {
    B apply(A input);
}
