/*
 * Completion callback for an asynchronous step of a zzdwg request. Both outcomes mark the owner
 * finished (c = true) and report elapsed time through b. Failure then completes e with a new
 * exception, and success hands the String result to the owner's executor i.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzdwd;
import com.google.android.gms.internal.ads.zzdwg;
import com.google.android.gms.internal.ads.zzgfk;

public final class AdRequestCallback implements zzgfk {
    public final zzdwg request;

    public AdRequestCallback(zzdwg owner) {
        this.request = owner;
    }

    @Override // com.google.android.gms.internal.ads.zzgfk
    public final void zza(Throwable th) {
        synchronized (this) {
            zzdwg owner = this.request;
            owner.c = true;
            // Elapsed time is measured from the owner's start value d and narrowed to int. The
            // failure path passes false with an error message, and the success path passes true
            // with an empty one.
            owner.b("com.google.android.gms.ads.MobileAds", (int) (zzu.zzB().elapsedRealtime() - this.request.d), "Internal Error.", false);
            this.request.e.zzd(new Exception());
        }
    }

    @Override // com.google.android.gms.internal.ads.zzgfk
    public final void zzb(Object obj) {
        String str = (String) obj;
        synchronized (this) {
            zzdwg owner = this.request;
            owner.c = true;
            owner.b("com.google.android.gms.ads.MobileAds", (int) (zzu.zzB().elapsedRealtime() - this.request.d), "", true);
            // The continuation runs on the owner's executor i, not on the thread delivering the
            // result.
            this.request.i.execute(new zzdwd(this, str));
        }
    }
}
