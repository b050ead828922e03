/*
 * Builds ExoPlayer HTTP data sources that all share one user agent, one pair of timeouts and one
 * transfer listener, with cross-protocol redirects enabled. BaseFactory passes its default request
 * properties to createDataSourceInternal. That method creates each source, keeps the newest one in
 * a field, attaches the listener and adds a fixed header before returning it.
 */
package com.obleno.sdk.player.http;

import com.obleno.sdk.player.config.PlayerConfig;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class ObleNoHttpDataSourceFactory extends HttpDataSource.BaseFactory {
    private final boolean allowCrossProtocolRedirects;
    private final int connectTimeoutMillis;
    /**
     * Overwritten on each createDataSourceInternal call, so it holds only the most recently
     * created source.
     */
    private DefaultHttpDataSource dataSource;
    private final TransferListener listener;
    private final int readTimeoutMillis;
    private final String userAgent;

    public ObleNoHttpDataSourceFactory(String userAgent, TransferListener transferListener) {
        // The public path uses the same configured default for both the connect and read timeouts.
        this(userAgent, transferListener, PlayerConfig.DEFAULT_TIMEOUT_MILLIS, PlayerConfig.DEFAULT_TIMEOUT_MILLIS);
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource.BaseFactory
    protected final HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties requestProperties) {
        DefaultHttpDataSource source = new DefaultHttpDataSource(this.userAgent, this.connectTimeoutMillis, this.readTimeoutMillis, this.allowCrossProtocolRedirects, requestProperties);
        this.dataSource = source;
        // A null listener means the source is returned without any transfer listener attached.
        if (this.listener != null) {
            source.addTransferListener(this.listener);
        }
        // Set on each new source after construction, so every source this factory creates sends
        // this header.
        source.setRequestProperty("X-ObleNo-Player", "6.11.7");
        return source;
    }

    private ObleNoHttpDataSourceFactory(String userAgent, TransferListener transferListener, int connectTimeoutMillis, int readTimeoutMillis) {
        this.userAgent = userAgent;
        this.listener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        // Redirects between HTTP and HTTPS are always allowed, because no constructor takes this
        // setting as a parameter.
        this.allowCrossProtocolRedirects = true;
    }
}
