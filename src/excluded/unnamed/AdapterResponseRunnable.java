/*
 * Bundles a handler, adapter response parameters, an activity and a kind code into one Runnable.
 * When run, it passes the three stored values to one of four static methods of h, chosen by kind.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable {
    /**
     * kind selects the call in run. The values 0, 1 and 2 each have their own method, and every
     * other value, negative ones included, falls to the default.
     */
    public final int kind;
    public final com.applovin.impl.mediation.h handler;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseRunnable(com.applovin.impl.mediation.h h, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.kind = i;
        this.handler = h;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, kind 2 calls h.b with the stored handler, parameters and activity, while
        // kind 7 calls h.m.
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.h.r(this.handler, this.parameters, this.activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.l(this.handler, this.parameters, this.activity);
                break;
            case 2:
                com.applovin.impl.mediation.h.b(this.handler, this.parameters, this.activity);
                break;
            default:
                com.applovin.impl.mediation.h.m(this.handler, this.parameters, this.activity);
                break;
        }
    }
}
