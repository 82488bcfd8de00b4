/*
 * Runs the M3Pg activity against a playlist served by an in-process HTTP server on a free local
 * port, then checks the parsed channels, the search filter and the player launch. serve() starts
 * the server before each test and stop() ends it after. open() builds the activity, hides its
 * grid, releases the held response through the shown latch, and pumps the main looper until the
 * progress bar leaves VISIBLE. The server's handler waits on that same latch, so the playlist
 * cannot arrive before open() has set the grid to GONE.
 */
package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ChannelClickListener;
import unnamed.ChannelsAdapter;
import unnamed.PlaylistLoader;

/** M3Pg with a playlist served from 127.0.0.1 by the test. */
@RunWith(RobolectricTestRunner.class)
public class M3PgTest {
    /**
     * Holds three entries: the first has a logo, two groups and an option line, the second has a
     * name and a pipe suffix after its URL, and the third is a bare URL with no EXTINF line; the
     * tests expect all three to become channels.
     */
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 tvg-logo=\"http://127.0.0.1/one.png\" group-title=\"News, Sport\",One\n"
            + "#EXTVLCOPT:http-user-agent=Agent/1\n"
            + "http://127.0.0.1/one.m3u8\n"
            + "#EXTINF:-1,Two\n"
            + "http://127.0.0.1/two.ts|Referer=http://127.0.0.1/\n"
            + "http://127.0.0.1/three.mp4\n";
    HttpServer server;
    /**
     * Counted down once open() has hidden the grid, which lets the playlist handler send its
     * reply.
     */
    final CountDownLatch shown = new CountDownLatch(1);

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which open() reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path has a handler, so any other path, such as /missing.m3u, gets the server's
        // 404 reply, which the unreachable test relies on.
        server.createContext("/list.m3u", exchange -> {
            try {
                // The wait ends after five seconds even if the latch is never counted down, and an
                // interrupt is swallowed, so a reply is always sent.
                shown.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = PLAYLIST.getBytes(StandardCharsets.UTF_8);
            // Sending the exact byte count fixes the response length, so close() ends a complete
            // body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * When headers is not null it goes into the intent as a string array extra; the tap test
     * expects to find it again at the start of the player's array.
     */
    M3Pg open(String path, String[] headers) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), M3Pg.class)
                .setData(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path));
        if (headers != null) {
            intent.putExtra("", headers);
        }
        // setup() runs create, start and resume, which starts the playlist load against the held
        // server.
        M3Pg activity = Robolectric.buildActivity(M3Pg.class, intent).setup().get();
        // ChannelsAdapter inflates its cards through getSystemService with a hidden service name,
        // which gives no inflater here: the grid stays out of layout.
        activity.recyclerView.setVisibility(View.GONE);
        shown.countDown();
        // Polls at most 200 times with 20 ms sleeps, about four seconds, and idles the main looper
        // each round so results the loader posted get to run. It stops once the bar is no longer
        // VISIBLE and returns either way, so a slow load fails in the asserts.
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsThePlaylistsChannels() throws Exception {
        M3Pg activity = open("/list.m3u", null);
        assertEquals(3, activity.channels.size());
        assertEquals(3, activity.favorites.size());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        // The first entry's stream URL is the line after its option line, so the #EXTVLCOPT line
        // is not taken as a URL.
        assertEquals("http://127.0.0.1/one.m3u8", ((Map) activity.channels.get(0)).get(PlaylistLoader.KEY_URL));
    }

    @Test
    public void unreachablePlaylistShowsNoChannels() throws Exception {
        M3Pg activity = open("/missing.m3u", null);
        // A failed load still ends with the progress bar GONE and an empty channel list.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(0, activity.channels.size());
    }

    @Test
    public void searchKeepsTheMatchingChannels() throws Exception {
        M3Pg activity = open("/list.m3u", null);
        // The query is upper case while the name is Two, so the filter is expected to ignore case;
        // false sets the text without submitting it.
        activity.searchView.setQuery("TWO", false);
        // The filter may apply later, so the looper is idled for up to 100 rounds of 20 ms until
        // one channel is left.
        for (int i = 0; i < 100 && activity.channels.size() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.channels.size());
        // The expected URL drops the pipe and the Referer after it, so the loader keeps only the
        // part before the pipe.
        assertEquals("http://127.0.0.1/two.ts", ((Map) activity.channels.get(0)).get(PlaylistLoader.KEY_URL));
    }

    @Test
    public void tapOpensThePlayerWithTheStreamAndHeaders() throws Exception {
        String[] headers = {"", "Agent/2", "", "http://127.0.0.1/"};
        M3Pg activity = open("/list.m3u", headers);
        // Position 2 is the third channel, the bare URL with no option line. The null view goes
        // straight to onClick.
        new ChannelClickListener((ChannelsAdapter) activity.recyclerView.getAdapter(), 2).onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/three.mp4", started.getDataString());
        String[] sent = started.getStringArrayExtra("");
        // Only the first headers.length entries are compared, since the player's array may carry
        // more entries after the ones given.
        assertArrayEquals(headers, Arrays.copyOf(sent, headers.length));
        assertTrue(sent.length >= headers.length);
    }
}
