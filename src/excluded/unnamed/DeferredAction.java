/*
 * Runnable that captures a dq, a zp and a mode. When run, mode 0 hands both objects to kq.c and
 * any other mode hands them to lq$a.b.
 */
package unnamed;

import com.ironsource.dq;
import com.ironsource.kq;
import com.ironsource.lq$a;
import com.ironsource.zp;

public final class DeferredAction implements Runnable {
    public final dq first;
    public final zp second;
    public final int mode;


    public DeferredAction(dq first, zp second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                kq.c(first, second);
                break;
            }
            // Every mode value except 0, including negatives, takes this branch.
            default: {
                lq$a.b(first, second);
                break;
            }
        }
    }
}
