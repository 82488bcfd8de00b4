package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

public final class ListenerEvent implements ListenerSet.Event {
    public final int kind;
    public final List items;

    public ListenerEvent(AnalyticsListener.EventTime eventTime, List truncatedTrackIndices) {
        this.kind = 0;
        this.items = truncatedTrackIndices;
    }

    public ListenerEvent(List listeners) {
        this.kind = 1;
        this.items = listeners;
    }

    @Override
    public final void invoke(Object listener) {
        if (kind == 0)
            ((AnalyticsListener) listener).getClass();
        else
            ((Player.Listener) listener).L(this.items);
    }
}
