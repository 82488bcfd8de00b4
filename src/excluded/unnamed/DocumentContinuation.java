/*
 * Task continuation bound to a DocumentReference. then passes the reference and the completed task
 * to CollectionReference.g when mode is 0, or to DocumentReference.b otherwise, and returns that
 * call's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class DocumentContinuation implements Continuation {
    public final DocumentReference reference;
    public final int mode;

    public DocumentContinuation(DocumentReference reference, int mode) {
        this.mode = mode;
        this.reference = reference;
    }

    @Override
    public final Object then(Task task) {
        switch(this.mode) {
            case 0: {
                return CollectionReference.g(reference, task);
            }
            // Every nonzero mode lands here.
            default: {
                return DocumentReference.b(reference, task);
            }
        }
    }
}
