/*
 * Robolectric tests of the ePlayer screen against a local HTTP server that is started fresh for
 * each test. The server logs every request path and User-Agent, answers paths beginning with /bad
 * with 404 and all others with 200. The tests then drive the activity through intents, clicks,
 * touches and lifecycle changes. runUntil lets the player's network and main-thread work advance
 * until a condition holds. The assertions then read the activity's fields.
 */
package com.lormeza.videoplayer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import resolverserver.ResolverServer;
import unnamed.PlayerStateCache;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** ePlayer with streams served from 127.0.0.1 by the test. */
@RunWith(RobolectricTestRunner.class)
public class EPlayerTest {
    HttpServer server;
    final List<String> requests = new CopyOnWriteArrayList<>();
    final List<String> agents = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and url reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // String.valueOf records a missing header as the text null.
            agents.add(String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")));
            byte[] body = new byte[4096];
            // Every answer is 4096 zero bytes; only the status depends on the path.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/bad") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls up to 300 rounds. Each round sleeps 10 ms of real time so the server threads can run,
     * then advances the main looper by 50 ms. It gives up after about 3 s real and 15 s of looper
     * time. It never fails by itself; the asserts after it do.
     */
    void runUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void playsTheIntentsStreamWithTheUserAgent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url("/clip.mp4")));
        ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
        // Waits until the player fetches the stream named by the intent data.
        runUntil(() -> requests.contains("/clip.mp4"));
        assertTrue(requests.contains("/clip.mp4"));
        assertTrue(activity.player != null);
        // The first recorded agent must be a real header, neither empty nor missing.
        assertTrue(!agents.get(0).isEmpty() && !agents.get(0).equals("null"));
    }

    @Test
    public void resolverReplyChoosesTheStream() throws Exception {
        // The resolver stand-in (R.string.player_resolver_url) answers for the page with the stream to play.
        Path data = Files.createTempFile("resolver", ".json");
        // Writes a JSON file that maps the page URL to the stream URL the player should use.
        Files.writeString(data, "{\"" + url("/page") + "\": {\"\": [{\"\": \"" + url("/resolved.mp4") + "\"}]}}");
        ResolverServer resolver = new ResolverServer(8089, data);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url("/page")));
            ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
            runUntil(() -> requests.contains("/resolved.mp4"));
            assertEquals(url("/resolved.mp4"), activity.mediaUrl);
            // The player used the resolved URL without ever fetching the page itself.
            assertTrue(!requests.contains("/page"));
        } finally {
            // The resolver is stopped in finally, so a failed assert does not leave it running.
            resolver.stop();
        }
    }

    @Test
    public void failingServerMovesOnToTheNext() throws Exception {
        // Two entries give two server buttons and a next server for the player to move to.
        String servers = "[{\"\":\"" + url("/bad1.mp4") + "\"},{\"\":\"" + url("/bad2.mp4") + "\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).putExtra("", servers);
        ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
        assertEquals(2, activity.serverButtons.length);
        // With the hidden separator, a server's header string is its URL cut into characters, so
        // each request fails before it is sent; the player retries, then takes the next server.
        runUntil(() -> activity.selectedIndex == 1);
        assertEquals(1, activity.selectedIndex);
        // Moving on also replaces mediaUrl with the second server's URL.
        assertEquals(url("/bad2.mp4"), activity.mediaUrl);
    }

    @Test
    public void startsAVideoOfANewIntentFromItsBeginning() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url("/clip.mp4")));
        ActivityController<ePlayer> controller = Robolectric.buildActivity(ePlayer.class, intent).setup();
        runUntil(() -> controller.get().player != null);
        // Moves the first clip to 3 s, so a carried-over position would show up.
        controller.get().player.seekTo(3000);
        // pause, newIntent and resume reproduce the running screen receiving a new clip.
        controller.pause().newIntent(new Intent(intent).setData(Uri.parse(url("/clip2.mp4")))).resume();
        runUntil(() -> requests.contains("/clip2.mp4") && controller.get().player != null);
        // Position 0 shows that the second clip started from its beginning rather than at 3 s.
        assertEquals(0, controller.get().player.getCurrentPosition());
    }

    @Test
    public void takesBackTheMiniPlayersServers() throws Exception {
        String servers = "[{\"\":\"" + url("/one.mp4") + "\"},{\"\":\"" + url("/two.mp4") + "\"}]";
        PlayerStateCache cache = PlayerStateCache.getInstance();
        // Fills the shared cache with a player, the two servers and index 1 before the screen
        // opens.
        cache.player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        cache.servers = new Gson().fromJson(servers, new StringHashMapListToken().getType());
        cache.serverIndex = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).putExtra("", servers);
        ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
        // Waits until the screen clears the cached player.
        runUntil(() -> cache.player == null);
        assertEquals(2, activity.servers.size());
        assertEquals(2, activity.serversLayout.getChildCount());
    }

    @Test
    public void controlsAndSwipesActOnThePlayer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url("/clip.mp4")));
        ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
        int mode = activity.playerView.getResizeMode();
        activity.ratioButton.performClick();
        // The ratio button steps through ExoPlayer's five resize modes and wraps around, so mode 4
        // goes back to 0.
        assertEquals((mode + 1) % 5, activity.playerView.getResizeMode());
        // An upward swipe on the right half raises the volume and shows its panel.
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starts at volume 0, so any raise is visible.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        int w = activity.playerView.getWidth(), h = activity.playerView.getHeight();
        long t = SystemClock.uptimeMillis();
        // The touch starts at 80% of the width and 70% of the height, on the right half.
        activity.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, h * 0.7f, 0));
        // Moves up to 10% of the height at the same x: an upward swipe over 60% of the view.
        activity.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.8f, h * 0.1f, 0));
        assertEquals(View.VISIBLE, activity.volumeParent.getVisibility());
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        activity.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, w * 0.8f, h * 0.1f, 0));
        // After the release and 2 s of looper time, the volume panel has hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.volumeParent.getVisibility());
    }

    @Test
    public void pipButtonEntersPictureInPicture() {
        ShadowSettings.setCanDrawOverlays(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ePlayer.class).setData(Uri.parse(url("/clip.mp4")));
        ePlayer activity = Robolectric.buildActivity(ePlayer.class, intent).setup().get();
        // Shows the controller before its PiP button is clicked.
        activity.playerView.showController();
        activity.pipButton.performClick();
        assertTrue(activity.isInPictureInPictureMode());
        assertTrue(activity.player != null);
        // The system then reports the new mode to the screen.
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        // Once in picture-in-picture, the controller is no longer fully shown.
        assertTrue(!activity.playerView.isControllerFullyVisible());
    }
}
