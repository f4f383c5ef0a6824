package net.talnera.cineplayer.app;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Process-wide player setup, initialised once from the Application: the user agent and the data
 * source factories the players read media through.
 */
public class CinePlayerFactory {

    /**
     * Created eagerly with the class, so getCinePlayerFactory never returns null.
     */
    private static final CinePlayerFactory INSTANCE = new CinePlayerFactory();

    private Context context;
    private String userAgent;

    public static CinePlayerFactory getCinePlayerFactory() {
        return INSTANCE;
    }

    /**
     * Must run before buildDataSourceFactory; until then context and userAgent are null.
     */
    public void initialize(Context context) {
        // The application context, so this process-wide factory holds no activity alive.
        this.context = context.getApplicationContext();
        // Combines Cineplayer with the app's version name and the Android release.
        userAgent = Util.getUserAgent(this.context, "Cineplayer");
    }

    /**
     * No extension decoders are bundled, so the players use the platform decoders.
     */
    public boolean useExtensionRenders() {
        return false;
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Local URIs are read directly and http(s) goes through the HTTP factory; both report
        // transfers to the meter.
        return new DefaultDataSourceFactory(context, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }
}
