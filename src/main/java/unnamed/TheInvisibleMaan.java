/*
 * An Application subclass that keeps an int given at construction for its subclasses.
 */
package unnamed;

import android.app.Application;

public class TheInvisibleMaan extends Application {
    protected final int state;

    public TheInvisibleMaan(int state) {
        this.state = state;
    }
}
