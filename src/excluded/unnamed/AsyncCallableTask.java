/*
 * Runs one of two kinds of work for a TaskFuture and routes the outcome back to it. The mode
 * field, fixed by whichever constructor was used, picks the branch. Mode 0 uses a zzgeu source,
 * and the PendingResult from its zza goes to the future through zzs. Mode 1 uses a Callable, and
 * its plain value goes through zzc. In both modes failures go to zzd, the done state comes from
 * the future, and the pending description is the source's toString.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzgeu;

import java.util.concurrent.Callable;

/**
 * Task that wraps either an async callable ({@code zzgeu}) or a {@link Callable}.
 */
public final class AsyncCallableTask extends RunnableTaskBase {
    public final TaskFuture future;
    public final Object source;
    public final int mode;

    public AsyncCallableTask(TaskFuture future, zzgeu source) {
        super();
        this.mode = 0;
        this.future = future;
        this.source = source;
    }

    public AsyncCallableTask(TaskFuture future, Callable callable) {
        super();
        this.mode = 1;
        this.future = future;
        // getClass throws NullPointerException on a null callable, so a null source fails here at
        // construction rather than later in compute.
        callable.getClass();
        this.source = callable;
    }

    @Override
    public final void setValue(Object value) {

        switch(this.mode) {
            case 0:
                this.future.zzs((PendingResult)value);
                break;
            default: // Callable
                this.future.zzc(value);
                break;
        }

    }

    @Override
    public final void setException(Throwable error) {
        switch(this.mode) {
            case 0:
                this.future.zzd(error);
                break;
            default: // Callable
                this.future.zzd(error);
                break;
        }
    }

    @Override
    public final boolean isDone() {
        switch(this.mode) {
            case 0:
                return this.future.isDone();
            default: // Callable
                return this.future.isDone();
        }
    }

    @Override
    public final Object compute() {
        try {
            Object computed;
            switch(this.mode) {
                case 0:
                    zzgeu callable = (zzgeu)this.source;
                    PendingResult output = callable.zza();
                    // The result of zza is passed to zzfxz.zzd together with a message about a
                    // null return and the source, before it is returned.
                    zzfxz.zzd(output, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.source);
                    return output;
                default: // Callable
                    computed = ((Callable)this.source).call();
                    break;
            }

            return computed;
        } catch (Throwable error) {
            // Any throwable from either source, checked or unchecked, is rethrown unchanged; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final String pendingToString() {
        Object toStringResource;
        String computed;
        switch(this.mode) {
            case 0:
                toStringResource = this.source;
                break;
            default: // Callable
                toStringResource = this.source;
                break;
        }

        computed = toStringResource.toString();
        return computed;
    }

    // Rethrows checked exceptions from the callable unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
