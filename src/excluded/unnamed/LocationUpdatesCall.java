/*
 * Starts location updates through a GoogleApiClient. The constructor keeps the request, callback
 * and looper; when the client runs the call, doExecute converts the request with zzbd.zza, wraps
 * the callback in a listener holder tagged "LocationCallback" on the looper zzbm.zza returns, and
 * hands both to the connected location client together with a ResultCallbackAdapter built around
 * this call.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesCall extends LocationApiCall {
    public final LocationRequest request;
    public final LocationCallback callback;
    public final Looper looper;

    public LocationUpdatesCall(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper) {
        super(googleApiClient);
        this.request = locationRequest;
        this.callback = locationCallback;
        this.looper = looper;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the connected client to be a zzaz; any other client type throws
        // ClassCastException.
        zzaz locationClient = (zzaz) anyClient;
        ResultCallbackAdapter callbackAdapter = new ResultCallbackAdapter(this);
        zzbd locationRequest = zzbd.zza(this.request);
        // The stored looper is passed through zzbm.zza rather than used directly, and the holder
        // is bound to whatever looper that returns.
        Looper callbackLooper = zzbm.zza(this.looper);
        locationClient.zza(locationRequest, ListenerHolders.createListenerHolder(this.callback, callbackLooper, "LocationCallback"), callbackAdapter);
    }
}
