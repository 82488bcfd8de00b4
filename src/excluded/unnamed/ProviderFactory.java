/*
 * Provider whose get() runs one of three static factory calls picked by the kind fixed at
 * construction, passing the two stored objects cast to the types that call needs. Nothing is
 * cached, so every get() makes the call again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProviderFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        // Kind 0 needs (ComponentRuntime, Component), kind 1 (Context, String), and any other kind
        // (FirebaseApp, Context); a wrong pair throws ClassCastException at get(), not at
        // construction.
        switch (this.kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.first, (Component) this.second);
            case 1:
                return DefaultHeartBeatController.b((Context) this.first, (String) this.second);
            default:
                return FirebaseApp.b((FirebaseApp) this.first, (Context) this.second);
        }
    }
}
