/*
 * A single callback invoked when a piece of work is finished.
 */
package unnamed;

public interface StatusListener {
    void onDone();
}
