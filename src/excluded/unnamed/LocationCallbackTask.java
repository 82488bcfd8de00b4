/*
 * Location API call that, when executed on a client, passes zzb two things: a listener key built
 * from the stored LocationCallback, and a LocationStatusCallback that wraps this task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackTask extends LocationApiCall {

    public final LocationCallback callback;
    public LocationCallbackTask(GoogleApiClient client, LocationCallback callback) {
        super(client);
        this.callback = callback;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        // The client supplied at execution must be a zzaz, or this cast throws ClassCastException.
        zzaz locationClient = (zzaz)client;
        // The key is built from this exact callback instance plus the type label
        // "LocationCallback".
        ListenerHolder.ListenerKey key = ListenerHolders.createListenerKey(this.callback, "LocationCallback");
        LocationStatusCallback statusCallback = new LocationStatusCallback(this);
        locationClient.zzb(key, statusCallback);
    }
}
