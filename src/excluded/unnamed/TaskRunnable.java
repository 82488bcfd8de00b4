package unnamed;

import android.content.SharedPreferences;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;

/**
 * One Runnable type for many deferred actions. t picks the case in run() and i is cast to whatever
 * type that case needs. A t that does not match the object in i throws ClassCastException only
 * when run() executes. Any t outside 0..21, including negatives, falls to the default case.
 */
    // Runs the action selected by the type passed to the constructor on the given target.
        // Every case returns right after its single action, so no case falls through into the
        // next.
            case 0:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) i);
                return;
            case 1:
                ((SharedPreferences.Editor) i).commit();
                return;
            case 2:
                ((com.applovin.impl.d1) i).notifyDataSetChanged();
                return;
            case 3:
                com.applovin.impl.d6.f((com.applovin.impl.d6) i);
                return;
            case 4:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) i);
                return;
            case 5:
                com.applovin.impl.f5.b((com.applovin.impl.f5) i);
                return;
            case 7:
                com.applovin.impl.g6.g((com.applovin.impl.g6) i);
                return;
            case 8:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) i);
                return;
            case 9:
                com.ironsource.js.b((com.ironsource.js) i);
                return;
            case 10:
                com.ironsource.kq.h((com.ironsource.fq) i);
                return;
            case 11:
                com.ironsource.lq.e((com.ironsource.yq) i);
                return;
            case 12:
                com.ironsource.lq.h((IronSourceError) i);
                return;
            case 13:
                com.ironsource.lq.c((com.ironsource.dq) i);
                return;
            case 14:
                com.applovin.impl.m5.e((com.applovin.impl.m5) i);
                return;
            case 15:
                com.applovin.impl.m8.e((com.applovin.impl.m8) i);
                return;
            case 16:
                ((com.applovin.impl.o3) i).notifyDataSetChanged();
                return;
            case 17:
                com.ironsource.oi.c((InitListener) i);
                return;
            case 18:
                ((com.applovin.impl.s2) i).notifyDataSetChanged();
                return;
            case 19:
                com.ironsource.sl.P((com.ironsource.sl) i);
                return;
            case 20:
                com.ironsource.ws.f((com.ironsource.ws) i);
                return;
            case 21:
                com.ironsource.ws.b((com.ironsource.qg) i);
                return;
            default:
                com.ironsource.ws.b.b((com.ironsource.ws.b) i);
                return;
}
