/*
 * Shared helpers for the SDK tests. They start a local HTTP server and point ApiClient at it, run
 * a fresh SDK build on Robolectric's main looper, store the wall JSON in the repositories, and
 * bridge Kotlin suspend functions and flows into blocking Java calls. waitFor and run block the
 * test thread, so the background and coroutine work they wait on must not need that same thread.
 */
package com.sysalin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sysalin.server.StandInServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.test.TestDispatchers;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.Campaign;
import unnamed.OfferWall;
import unnamed.PreferenceHelper;

/** The stand-in server, the SDK's set-up and waiting for its background work, for the tests. */
final class SysalinTestSupport {
    /**
     * One Gson is shared for parsing fixtures and the stored config.
     */
    static final Gson GSON = new Gson();

    /**
     * The private constructor means the class only offers static helpers.
     */
    private SysalinTestSupport() {
    }

    /** A stand-in server on a free port answering from the JSON text; the SDK is pointed at it. */
    static StandInServer server(String json) throws IOException {
        // The JSON goes into a temporary file, which the server reads its answers from.
        Path file = Files.createTempFile("sysalin", ".json");
        Files.writeString(file, json);
        // Port 0 lets the system pick a free port, which port() then reports.
        StandInServer server = new StandInServer(0, file);
        // Every later SDK request goes to this address, so the server must be started before the
        // activity is built.
        ApiClient.INSTANCE.setBaseUrl("http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /**
     * The path is relative to the module directory, where Gradle runs the tests.
     */
    static String wall() throws IOException {
        return Files.readString(Path.of("src/test/resources/sysalin/wall.json"));
    }

    /** A first build (the instance is cleared before), then the stand-in server's address. */
    static MonlixOffers build(Context context, String appId) {
        // Robolectric gives each test class its own main looper: the coroutines' Main follows it
        TestDispatchers.setMain(Dispatchers.INSTANCE, HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "main"));
        // Without clearing, build would return the previous test's instance with that test's user
        // and app id.
        MonlixOffers.Companion.setInstance(null);
        MonlixOffers offers = new MonlixOffers.Builder(appId, "user-7", MonlixGender.FEMALE, "sub-1", 25).build(context);
        return offers;
    }

    /** Stores the config and the wall's campaigns as the loading screen leaves them. */
    static void storeWall(Context context) throws Exception {
        // The fixture is parsed once and then split into its config, campaigns, offers and surveys
        // parts.
        com.google.gson.JsonObject wall = com.google.gson.JsonParser.parseString(wall()).getAsJsonObject();
        PreferenceHelper.INSTANCE.putValue(PreferenceHelper.INSTANCE.getPreferences(context),
                "MONLIX_APP_GLOBAL_CONFIG", wall.get("config").toString());
        Campaign[] campaigns = GSON.fromJson(wall.get("campaigns"), Campaign[].class);
        // Campaign 1 is marked non-Android before it is stored, as the loading screen would mark
        // it.
        campaigns[1].setNonAndroid(1);
        OfferWall offers = GSON.fromJson(wall.get("offers"), OfferWall.class);
        unnamed.Survey[] surveys = GSON.fromJson(wall.get("surveys"), unnamed.Survey[].class);
        // Each table is emptied before insertion, so a test sees only these rows even if earlier
        // data remains.
        run((s, k) -> MonlixOffers.Companion.getCampaignsRepository().delete(k));
        run((s, k) -> MonlixOffers.Companion.getCampaignsRepository().insertAll(List.of(campaigns[0], campaigns[1]), k));
        run((s, k) -> MonlixOffers.Companion.getAdsRepository().delete(k));
        run((s, k) -> MonlixOffers.Companion.getAdsRepository().insertAll(offers.getAds(), k));
        run((s, k) -> MonlixOffers.Companion.getSurveyRepository().delete(k));
        run((s, k) -> MonlixOffers.Companion.getSurveyRepository().insertAll(List.of(surveys), k));
    }

    static AppConfig config(Context context) {
        // The config is read back as the JSON that storeWall or the loading screen saved.
        return GSON.fromJson(PreferenceHelper.INSTANCE.getPreferences(context)
                .getString("MONLIX_APP_GLOBAL_CONFIG", ""), AppConfig.class);
    }

    /**
     * The block receives a coroutine scope and a continuation, which lets Java lambdas call Kotlin
     * suspend functions directly.
     */
    static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Interruption is rethrown as an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    static <T> T first(kotlinx.coroutines.flow.Flow<T> flow) {
        // first suspends until the flow emits and returns only that first value, which gives the
        // repository's current contents.
        return run((s, k) -> FlowKt.first(flow, k));
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        // The 10 second deadline uses the wall clock, because idle() does not advance the looper's
        // clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every main-looper task that is already due, including the results posted
            // back by background work.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
