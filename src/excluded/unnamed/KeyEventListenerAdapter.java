/*
 * Adapts a ViewCompat.OnUnhandledKeyEventListenerCompat to the platform
 * View.OnUnhandledKeyEventListener. Each unhandled key event returns listenerCompat.a(); the view
 * and event are not passed on.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class KeyEventListenerAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listenerCompat;

    public KeyEventListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listenerCompat) {
        this.listenerCompat = listenerCompat;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        return listenerCompat.a();
    }
}
