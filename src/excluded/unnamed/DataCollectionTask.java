/*
 * A measurement task that, when run, turns data collection on or off on the service's g object,
 * using the flag fixed at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class DataCollectionTask extends com.google.android.gms.internal.measurement.a {
    public final boolean enabled;
    public final zzee service;

    public DataCollectionTask(zzee service, boolean enabled) {
        super(service, true);
        this.service = service;
        this.enabled = enabled;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void a() throws RemoteException {
        zzee zzee = this.service;
        // checkNotNull throws if g is still null, so the task must run after g is set. A
        // RemoteException from the call propagates out of a().
        Preconditions.checkNotNull(zzee.g).setDataCollectionEnabled(this.enabled);
    }
}
