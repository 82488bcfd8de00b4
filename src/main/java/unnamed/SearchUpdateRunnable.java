/*
 * Runs a list refresh for an activity, casting target by kind: kind 0 takes a
 * ChannelSearchListener and refreshes its adapter, and kind 2 takes a LinkSearchListener and
 * refreshes its list. Any other kind does nothing, and a target of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class SearchUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SearchUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ChannelSearchListener) target).activity.refreshAdapter();
                return;
            case 2:
                ((LinkSearchListener) target).activity.refreshList();
                return;
        }
    }
}
