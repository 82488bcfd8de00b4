/*
 * Deferred call whose invoke() runs one of two static methods picked by kind, passing the stored
 * CertificatePinner and the two stored objects cast to the types each method needs.
 */
package unnamed;

import java.util.List;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class SwitchedCallable implements Invokable {
    public final int kind;
    public final Object first;
    public final CertificatePinner pinner;
    public final Object second;

    /**
     * Unlike the other fields, kind is the last constructor argument.
     */
    public SwitchedCallable(CertificatePinner certificatePinner, Object obj, Object obj2, int i) {
        this.kind = i;
        this.pinner = certificatePinner;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs (List, String); every other kind needs (Handshake, Address), and a
            // wrong pair throws ClassCastException only when invoke runs.
            case 0:
                return CertificatePinner.a(this.pinner, (List) this.first, (String) this.second);
            default:
                return ConnectPlan.a(this.pinner, (Handshake) this.first, (Address) this.second);
        }
    }
}
