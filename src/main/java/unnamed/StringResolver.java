/*
 * Single-method contract that turns a string into a Result; implementations decide how.
 */
package unnamed;

public interface StringResolver {
    public abstract Result resolve(String str);
}
