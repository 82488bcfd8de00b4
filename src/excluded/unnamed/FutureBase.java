/*
 * Abstract base that joins zzgec with ListenableTask and adds no members.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgec;

public abstract class FutureBase extends zzgec implements ListenableTask
{
}
