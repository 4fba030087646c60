/*
 * Single-method function turning a value of type F into a type T.
 */
package unnamed;

public interface Converter<F, T> {
    T apply(F f);
}
