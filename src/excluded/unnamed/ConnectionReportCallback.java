/*
 * Receives the service-binding report for one Api on behalf of a zaaw held through a
 * WeakReference, so the callback does not keep it alive. The report is handled on the owner's
 * handler thread and under its lock. An unsuccessful result is passed on together with the api and
 * the autoManage flag.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final boolean autoManage;
    public final WeakReference owner;
    public final Api api;

    public ConnectionReportCallback(zaaw zaawVar, Api api, boolean z) {
        this.owner = new WeakReference(zaawVar);
        this.api = api;
        this.autoManage = z;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        Lock lock;
        boolean h;
        // If the owner has been collected, the report is dropped.
        zaaw zaawVar = (zaaw) this.owner.get();
        if (zaawVar == null) {
            return;
        }
        lock = zaawVar.b;
        Looper myLooper = Looper.myLooper();
        // Fails with an exception before the lock is taken when called from any other thread.
        Preconditions.checkState(myLooper == zaawVar.a.n.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        lock.lock();
        try {
            // Nothing happens unless g(0) holds; then f runs only when h returns true, after any
            // failure has gone to e.
            if (zaawVar.g(0)) {
                if (!connectionResult.isSuccess()) {
                    zaawVar.e(connectionResult, this.api, this.autoManage);
                }
                h = zaawVar.h();
                if (h) {
                    zaawVar.f();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
