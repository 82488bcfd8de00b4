/*
 * Defines a zero default constant; static initialization also reads SharedDefaults.INSTANCE.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        SharedDefaults shared = SharedDefaults.INSTANCE;
    }
}
