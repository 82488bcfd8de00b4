/*
 * An ExoPlayer HttpDataSource.Factory that routes connections through configured HTTP proxies. The
 * public fields are set first. createDataSource then installs a ProxySelector that reads those
 * fields and returns a DefaultHttpDataSource whose connections use it. setDefaultRequestProperties
 * replaces the stored headers, which each new source copies.
 */
package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HTTP data sources that connect through the proxies in proxyEntries ("host:port"), except for
 * hosts that end with one of bypassEntries.
 */
public final class ProxyDataSourceFactory implements HttpDataSource.Factory {
    public String userAgent = "";
    public String[] proxyEntries = new String[0];
    public String[] bypassEntries = new String[0];
    public boolean allowCrossProtocolRedirects;
    public final HttpDataSource.RequestProperties requestProperties = new HttpDataSource.RequestProperties();

    @Override
    public final HttpDataSource createDataSource() {
        // ProxySelector.setDefault applies to every URL connection in the process, not only this
        // source. Each call replaces the previous selector, and the selector reads the arrays at
        // selection time, so later changes to them take effect.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost();
                for (String bypass : bypassEntries) {
                    // Bypass matches by suffix: a bypass of example.com sends media.example.com
                    // direct. Blank entries are skipped, because an empty suffix would match every
                    // host.
                    if (!bypass.trim().isEmpty() && host.endsWith(bypass.trim())) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }
                }
                List<Proxy> proxies = new ArrayList<>();
                for (String entry : proxyEntries) {
                    // lastIndexOf lets the host part contain colons. An entry is dropped when the
                    // colon is at position 0 (no host) or when the port is not a number.
                    int colon = entry.trim().lastIndexOf(':');
                    if (colon > 0) {
                        try {
                            // createUnresolved leaves the name lookup to the connection instead of
                            // resolving it here.
                            proxies.add(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(
                                    entry.trim().substring(0, colon), Integer.parseInt(entry.trim().substring(colon + 1)))));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // With no usable proxy, the selector returns a direct connection rather than an
                // empty list.
                return proxies.isEmpty() ? Collections.singletonList(Proxy.NO_PROXY) : proxies;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setDefaultRequestProperties(requestProperties.getSnapshot())
                .createDataSource();
    }

    @Override
    public final HttpDataSource.Factory setDefaultRequestProperties(java.util.Map<String, String> properties) {
        requestProperties.clearAndSet(properties);
        return this;
    }
}
