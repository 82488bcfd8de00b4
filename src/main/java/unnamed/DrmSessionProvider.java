/*
 * Supplies the player with a DRM session manager, built anew on every call. Each call reads
 * streamType and manifestUrl from the activity at that moment, so both must be set before the
 * player asks for a session. The mediaItem argument is not read.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;

import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.UUID;

/**
 * DRM for ePlayer's DASH streams: the scheme is ePlayer.streamType, the license server
 * ePlayer.manifestUrl, fetched over the player's data source.
 */
public final class DrmSessionProvider implements DrmSessionManagerProvider {
    public final ePlayer activity;
    public final DefaultDataSource.Factory dataSourceFactory;
    public final int mode;

    public DrmSessionProvider(ePlayer activity, DefaultDataSource.Factory dataSourceFactory, int mode) {
        this.activity = activity;
        this.dataSourceFactory = dataSourceFactory;
        this.mode = mode;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Util.getDrmUuid maps a scheme name such as "widevine", or a UUID string, to its UUID,
        // and returns null for anything it does not recognise.
        UUID scheme = Util.getDrmUuid(activity.streamType);
        if (scheme == null) {
            // With no recognised scheme the player gets a manager without DRM, so protected
            // content fails at playback rather than here.
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        // HttpMediaDrmCallback POSTs license requests to manifestUrl through the given data source
        // factory.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(activity.manifestUrl, dataSourceFactory);
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .build(callback);
    }
}
