package unnamed;

import androidx.media3.exoplayer.dash.manifest.DashManifestParser;

/** The DASH manifest parser ePlayer sets on its DashMediaSource.Factory. */
public final class DefaultDashParser extends DashManifestParser {
}
