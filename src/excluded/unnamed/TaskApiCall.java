/*
 * Base for API calls whose outcome goes to a TaskCompletionSource. Subclasses supply doExecute and
 * zaf runs it. A failure Status becomes an ApiException through zad, and any other exception
 * reaching zae is set as it is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends zac {
    protected final TaskCompletionSource taskSource;

    public TaskApiCall(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.taskSource = taskCompletionSource;
    }

    public abstract void doExecute(zabq zabqVar) throws RemoteException;

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zad(@NonNull Status status) {
        this.taskSource.trySetException(new ApiException(status));
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zae(@NonNull Exception exc) {
        this.taskSource.trySetException(exc);
    }

    @Override // com.google.android.gms.common.api.internal.zac
    public final void zaf(zabq zabqVar) throws DeadObjectException {
        // A DeadObjectException fails the task and is rethrown to the caller; other
        // RemoteExceptions only fail the task, with the status from zai.a.
        try {
            doExecute(zabqVar);
        } catch (DeadObjectException e) {
            zad(zai.a(e));
            throw e;
        } catch (RemoteException e2) {
            zad(zai.a(e2));
        } catch (RuntimeException e3) {
            this.taskSource.trySetException(e3);
        }
    }
}
