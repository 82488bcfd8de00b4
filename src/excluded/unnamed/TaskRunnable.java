package unnamed;

import android.content.SharedPreferences;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;

/**
 * One Runnable type for many deferred actions. kind picks the case in run() and target is cast to
 * whatever type that case needs. A kind that does not match the object in target throws
 * ClassCastException only when run() executes. Any kind outside 0..21, including negatives, falls
 * to the default case.
 */
    // Runs the action selected by the type passed to the constructor on the given target.
        // Every case returns right after its single action, so no case falls through into the
        // next.
            case 0:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target);
                return;
            case 1:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 2:
                ((com.applovin.impl.d1) target).notifyDataSetChanged();
                return;
            case 3:
                com.applovin.impl.d6.f((com.applovin.impl.d6) target);
                return;
            case 4:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) target);
                return;
            case 5:
                com.applovin.impl.f5.b((com.applovin.impl.f5) target);
                return;
            case 7:
                com.applovin.impl.g6.g((com.applovin.impl.g6) target);
                return;
            case 8:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) target);
                return;
            case 9:
                com.ironsource.js.b((com.ironsource.js) target);
                return;
            case 10:
                com.ironsource.kq.h((com.ironsource.fq) target);
                return;
            case 11:
                com.ironsource.lq.e((com.ironsource.yq) target);
                return;
            case 12:
                com.ironsource.lq.h((IronSourceError) target);
                return;
            case 13:
                com.ironsource.lq.c((com.ironsource.dq) target);
                return;
            case 14:
                com.applovin.impl.m5.e((com.applovin.impl.m5) target);
                return;
            case 15:
                com.applovin.impl.m8.e((com.applovin.impl.m8) target);
                return;
            case 16:
                ((com.applovin.impl.o3) target).notifyDataSetChanged();
                return;
            case 17:
                com.ironsource.oi.c((InitListener) target);
                return;
            case 18:
                ((com.applovin.impl.s2) target).notifyDataSetChanged();
                return;
            case 19:
                com.ironsource.sl.P((com.ironsource.sl) target);
                return;
            case 20:
                com.ironsource.ws.f((com.ironsource.ws) target);
                return;
            case 21:
                com.ironsource.ws.b((com.ironsource.qg) target);
                return;
            default:
                com.ironsource.ws.b.b((com.ironsource.ws.b) target);
                return;
}
