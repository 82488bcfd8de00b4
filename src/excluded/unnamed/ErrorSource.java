package unnamed;

/**
 * Base for an object that supplies a throwable.
 */
public abstract class ErrorSource
{
    public abstract Throwable getThrowable();
}
