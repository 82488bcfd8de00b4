/*
 * Interface that supplies a long timestamp through getTimestamp.
 */
package unnamed;

public interface TimestampSource{
    long getTimestamp();
}
