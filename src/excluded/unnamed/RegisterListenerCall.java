/*
 * Registration step for a location listener. The base class keeps the first listener holder, this
 * class keeps a zzbd request and a second holder, and registerListener casts the client to zzaz
 * and hands it the request, the second holder and a TaskCallback of kind 0 around the task
 * completion source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterListenerCall extends RegisterListenerMethod {
    public final zzbd request;
    public final ListenerHolder listenerHolder;

    /**
     * The holder given to super and the one stored here are separate parameters; the client call
     * uses only the stored one.
     */
    public RegisterListenerCall(ListenerHolder listenerHolder, zzbd request, ListenerHolder listenerHolder2) {
        super(listenerHolder);
        this.request = request;
        this.listenerHolder = listenerHolder2;
    }

    @Override
    public final void registerListener(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        TaskCallback taskCallback = new TaskCallback(0, taskCompletionSource);
        locationClient.zza(this.request, this.listenerHolder, taskCallback);
    }
}
