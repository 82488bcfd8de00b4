/*
 * Declares one method to register and one to unregister a Callback observer.
 */
package unnamed;

public interface ObserverRegistry {
    void addObserver(Callback callback);

    void removeObserver(Callback callback);
}
