/*
 * Keeps the ordered playlist of MediaSourceHolder entries and the lookups around it: by uid, by
 * live media period, per-holder event handlers and the set of enabled sources. Add, remove and
 * replace operations keep each holder's firstIndex equal to the sum of window counts before it and
 * return a freshly built timeline. Sources are prepared only after prepare has run; from then on
 * added sources are prepared at once, and a removed source is released only when it has no active
 * periods left, which releasePeriod may complete later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzbc;
import com.google.android.gms.internal.ads.zzcc;
import com.google.android.gms.internal.ads.zzdi;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzhh;
import com.google.android.gms.internal.ads.zzkz;
import com.google.android.gms.internal.ads.zzma;
import com.google.android.gms.internal.ads.zzom;
import com.google.android.gms.internal.ads.zzuq;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzva;
import com.google.android.gms.internal.ads.zzwq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class MediaSourceList {
    public final zzom allocator;
    public final zzdt clock;
    /**
     * Holders whose sources are currently enabled; disableUnusedMediaSources drops any with no
     * active period ids.
     */
    public final HashSet enabledMediaSources;
    public final MediaSourceFactory mediaSourceFactory;
    /**
     * Holder to its event handler record (source, caller, listener), filled by prepareChildSource
     * and emptied by maybeReleaseCaller.
     */
    public final HashMap mediaSourceHandlers;
    /**
     * Keyed by identity, so two period objects that are equal() still map to separate entries.
     */
    public final IdentityHashMap mediaSourceByMediaPeriod;
    public final HashMap mediaSourceByUid;
    public final ArrayList mediaSourceHolders;
    public final zzma playerId;
    /**
     * Set once by prepare and never cleared here; it decides whether add and remove also prepare
     * or release child sources.
     */
    public boolean prepared;
    public zzwq shuffleOrder;
    public zzhh mediaTransferListener;

    public MediaSourceList(MediaSourceFactory mediaSourceFactory, zzma playerId, zzdt clock, zzom allocator) {
        super();
        this.playerId = playerId;
        this.clock = clock;
        this.mediaSourceFactory = mediaSourceFactory;
        this.allocator = allocator;
        this.shuffleOrder = new zzwq(0);
        this.mediaSourceByMediaPeriod = new IdentityHashMap();
        this.mediaSourceByUid = new HashMap();
        this.mediaSourceHolders = new ArrayList();
        this.enabledMediaSources = new HashSet();
        this.mediaSourceHandlers = new HashMap();
    }

    /**
     * An empty playlist returns the shared zzcc.zza without touching the shuffle order; otherwise
     * every firstIndex is rebuilt as a running total, e.g. holders with 2, 3 and 1 windows get 0,
     * 2 and 5.
     */
    public final zzcc buildTimeline() {
        ArrayList arrayList = this.mediaSourceHolders;
        if (arrayList.isEmpty()) {
            return zzcc.zza;
        }
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) arrayList.get(i2);
            mediaSourceHolder.firstIndex = i;
            i += mediaSourceHolder.source.zzC().zzc();
        }
        return new PlaylistTimeline(this.mediaSourceHolders, this.shuffleOrder);
    }

    public final zzcc replaceRange(int i, int i2, List list) {
        ArrayList arrayList = this.mediaSourceHolders;
        // Range must satisfy 0 <= i <= i2 <= size, and list must supply exactly one item per
        // replaced holder.
        zzdi.zzd(i >= 0 && i <= i2 && i2 <= arrayList.size());
        zzdi.zzd(list.size() == i2 - i);
        // Item k of list goes to holder i + k, e.g. i=2, i2=4 sends items 0 and 1 to holders 2 and
        // 3.
        for (int i3 = i; i3 < i2; i3++) {
            ((MediaSourceHolder) arrayList.get(i3)).source.zzt((zzbc) list.get(i3 - i));
        }
        return buildTimeline();
    }

    /**
     * Calling prepare twice fails the zzdi.zzf check.
     */
    public final void prepare(zzhh transferListener) {
        zzdi.zzf(!this.prepared);
        // Stored before the loop because prepareChildSource hands this listener to each source.
        this.mediaTransferListener = transferListener;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.mediaSourceHolders;
            if (i < arrayList.size()) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) arrayList.get(i);
                prepareChildSource(mediaSourceHolder);
                this.enabledMediaSources.add(mediaSourceHolder);
                i++;
            } else {
                // Set only after every existing holder is prepared and enabled.
                this.prepared = true;
                return;
            }
        }
    }

    public final void releasePeriod(zzuw period) {
        IdentityHashMap identityHashMap = this.mediaSourceByMediaPeriod;
        // getClass() on the looked-up holder throws NullPointerException when the period was never
        // registered here.
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) identityHashMap.remove(period);
        mediaSourceHolder.getClass();
        mediaSourceHolder.source.zzG(period);
        mediaSourceHolder.activePeriodIds.remove(((zzuq) period).zza);
        // Idle sources are disabled only while other periods remain; when the last period goes,
        // the enabled set is left as it is.
        if (!identityHashMap.isEmpty()) {
            disableUnusedMediaSources();
        }
        // Runs last so a holder already marked removed is released once its final period is gone.
        maybeReleaseCaller(mediaSourceHolder);
    }

    public final boolean isPrepared() {
        return this.prepared;
    }

    /**
     * An empty list changes nothing, not even the shuffle order, and just rebuilds the timeline.
     */
    public final zzcc addMediaSources(int i, List list, zzwq shuffleOrder) {
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            // Each holder goes in at i + k, right after the previous one, so the inserted block
            // stays contiguous; i must not exceed the current size.
            for (int i2 = i; i2 < list.size() + i; i2++) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) list.get(i2 - i);
                ArrayList arrayList = this.mediaSourceHolders;
                // firstIndex continues from the holder in front, e.g. in front firstIndex 0 with 2
                // windows gives the new holder 2; a holder at position 0 starts at 0.
                if (i2 > 0) {
                    MediaSourceHolder mediaSourceHolder2 = (MediaSourceHolder) arrayList.get(i2 - 1);
                    mediaSourceHolder.firstIndex = mediaSourceHolder2.source.zzC().zzc() + mediaSourceHolder2.firstIndex;
                    // A holder being reused is reset: not removed and with no active periods.
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.activePeriodIds.clear();
                } else {
                    mediaSourceHolder.firstIndex = 0;
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.activePeriodIds.clear();
                }
                int windowCount = mediaSourceHolder.source.zzC().zzc();
                // Every holder from the insert point on moves up by the new holder's window count,
                // e.g. a holder at 2 moves to 6 when a 4-window source goes in front of it.
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((MediaSourceHolder) arrayList.get(i3)).firstIndex += windowCount;
                }
                arrayList.add(i2, mediaSourceHolder);
                this.mediaSourceByUid.put(mediaSourceHolder.uid, mediaSourceHolder);
                if (this.prepared) {
                    prepareChildSource(mediaSourceHolder);
                    // With no live periods the new source joins the enabled set; otherwise it is
                    // disabled at once through the same zzi call disableUnusedMediaSources uses.
                    if (this.mediaSourceByMediaPeriod.isEmpty()) {
                        this.enabledMediaSources.add(mediaSourceHolder);
                    } else {
                        MediaSourceEventHandler mediaSourceEventHandler = (MediaSourceEventHandler) this.mediaSourceHandlers.get(mediaSourceHolder);
                        if (mediaSourceEventHandler != null) {
                            mediaSourceEventHandler.source.zzi(mediaSourceEventHandler.caller);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    public final zzcc removeMediaSources(int i, int i2, zzwq shuffleOrder) {
        // Same range rule as replaceRange; the new shuffle order is stored before removal.
        zzdi.zzd(i >= 0 && i <= i2 && i2 <= this.mediaSourceHolders.size());
        this.shuffleOrder = shuffleOrder;
        removeMediaSourcesInternal(i, i2);
        return buildTimeline();
    }

    public final zzcc setMediaSources(List list, zzwq shuffleOrder) {
        ArrayList arrayList = this.mediaSourceHolders;
        // Removes everything first, so arrayList.size() on the next line is 0 and the new list
        // goes in from position 0.
        removeMediaSourcesInternal(0, arrayList.size());
        return addMediaSources(arrayList.size(), list, shuffleOrder);
    }

    public final zzcc setShuffleOrderValue(zzwq shuffleOrder) {
        int size = this.mediaSourceHolders.size();
        // Only a length mismatch between zzc() and the holder count makes the order get rebuilt
        // through zzf().zzg(0, size); a matching order is stored as given.
        if (shuffleOrder.zzc() != size) {
            shuffleOrder = shuffleOrder.zzf().zzg(0, size);
        }
        this.shuffleOrder = shuffleOrder;
        return buildTimeline();
    }

    public final void disableUnusedMediaSources() {
        // Removal goes through the iterator so the set can shrink during the loop without
        // ConcurrentModificationException.
        Iterator it = this.enabledMediaSources.iterator();
        while (it.hasNext()) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) it.next();
            if (mediaSourceHolder.activePeriodIds.isEmpty()) {
                MediaSourceEventHandler mediaSourceEventHandler = (MediaSourceEventHandler) this.mediaSourceHandlers.get(mediaSourceHolder);
                if (mediaSourceEventHandler != null) {
                    mediaSourceEventHandler.source.zzi(mediaSourceEventHandler.caller);
                }
                it.remove();
            }
        }
    }

    public final void maybeReleaseCaller(MediaSourceHolder mediaSourceHolder) {
        // Both conditions are needed: a holder still in the playlist, or one with open periods,
        // keeps its source attached.
        if (mediaSourceHolder.removed && mediaSourceHolder.activePeriodIds.isEmpty()) {
            MediaSourceEventHandler mediaSourceEventHandler = (MediaSourceEventHandler) this.mediaSourceHandlers.remove(mediaSourceHolder);
            // Throws NullPointerException if the holder has no handler record, i.e. it was never
            // prepared.
            mediaSourceEventHandler.getClass();
            MediaSourceCaptureListener mediaSourceCaptureListener = mediaSourceEventHandler.listener;
            zzva source = mediaSourceEventHandler.source;
            // The caller and the listener's two registrations are undone, matching the zzm, zzh
            // and zzg calls made in prepareChildSource.
            source.zzp(mediaSourceEventHandler.caller);
            source.zzs(mediaSourceCaptureListener);
            source.zzr(mediaSourceCaptureListener);
            this.enabledMediaSources.remove(mediaSourceHolder);
        }
    }

    /**
     * Builds the caller and listener, records them under the holder before registering anything,
     * then registers the listener twice, each with its own Handler on the zzeu.zzy() looper, and
     * finally calls zzm with the stored transfer listener and allocator.
     */
    public final void prepareChildSource(MediaSourceHolder mediaSourceHolder) {
        zzva source = mediaSourceHolder.source;
        zzkz caller = new zzkz(this);
        MediaSourceCaptureListener mediaSourceCaptureListener = new MediaSourceCaptureListener(this, mediaSourceHolder);
        MediaSourceEventHandler mediaSourceEventHandler = new MediaSourceEventHandler(source, caller, mediaSourceCaptureListener);
        this.mediaSourceHandlers.put(mediaSourceHolder, mediaSourceEventHandler);
        Looper looper = zzeu.zzy();
        source.zzh(new Handler(looper, null), mediaSourceCaptureListener);
        Looper looper2 = zzeu.zzy();
        source.zzg(new Handler(looper2, null), mediaSourceCaptureListener);
        source.zzm(caller, this.mediaTransferListener, this.allocator);
    }

    /**
     * Walks from i2 - 1 down to i, removing back to front so indices of entries not yet removed
     * stay valid, e.g. range [1,3) removes index 2, then index 1.
     */
    public final void removeMediaSourcesInternal(int i, int i2) {
        while (true) {
            i2--;
            if (i2 >= i) {
                ArrayList arrayList = this.mediaSourceHolders;
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) arrayList.remove(i2);
                this.mediaSourceByUid.remove(mediaSourceHolder.uid);
                // Holders after the removed one move down by its window count, undoing the shift
                // made when it was added.
                int windowCountDelta = -mediaSourceHolder.source.zzC().zzc();
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((MediaSourceHolder) arrayList.get(i3)).firstIndex += windowCountDelta;
                }
                // The removed flag lets releasePeriod finish the release later if periods are
                // still active now.
                mediaSourceHolder.removed = true;
                if (this.prepared) {
                    maybeReleaseCaller(mediaSourceHolder);
                }
            } else {
                return;
            }
        }
    }
}
