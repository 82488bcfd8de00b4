package unnamed;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Splash;

public final class CallbackAdapter2 implements ResultCallback, StatusListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onResult(int i, boolean flag) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 1:
                AddLink addLink = (AddLink) obj;
                if (flag) {
                    ShareHelper.show(addLink, i, addLink.alertDialog);
                    return;
                } else {
                    return;
                }
            default:
                M3Pg m3Pg = (M3Pg) obj;
                if (flag) {
                    ShareHelper.show(m3Pg, i, m3Pg.dialog);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void onDone() {
        SplashCallback splashCallback = (SplashCallback) this.target;
        ((Splash) splashCallback.owner).handler.post(new QueuedAction(splashCallback, 1));
    }
}
