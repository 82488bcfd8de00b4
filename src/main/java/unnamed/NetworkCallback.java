/*
 * One method gets the body of a successful reply, the other gets an error message.
 */
package unnamed;

/* An answer of the rewards server, delivered on the main thread. */
public interface NetworkCallback {
    void onResponse(String body);

    void onError(String message);
}
