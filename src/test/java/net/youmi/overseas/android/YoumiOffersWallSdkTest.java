/*
 * Tests of YoumiOffersWallSdk's entry points, built on YoumiTestSupport, which resets the SDK's
 * static state and runs the server that answers from the data file. init with an application posts
 * the dau request and copies the answer's switches into SdkConfig, and init with null leaves the
 * wall shut. startOffersWall records the user and opens the wall activity, and points posted on
 * the EventBus reach the host's callback on the main thread.
 */
package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OfferWallCallback;
import unnamed.SdkConfig;

@RunWith(RobolectricTestRunner.class)
public class YoumiOffersWallSdkTest extends YoumiTestSupport {

    @Test
    public void initKeepsTheAppAndPostsDauWhoseSwitchesReachTheConfig() throws Exception {
        // The fields of the dau answer land in SdkConfig; guideEnabled is the one the test waits
        // on.
        data("{\"dau\": {\"code\": 0, \"data\": {\"guideEnabled\": true, \"guideTip\": \"Try this\", \"coinName\": \" gems\"}}}");
        Application app = RuntimeEnvironment.getApplication();

        YoumiOffersWallSdk.getInstance().init(app, "app-7");

        // waitFor runs the main looper, where the answer is handled.
        assertTrue(waitFor(() -> SdkConfig.getInstance().guideEnabled));
        assertEquals(app, YoumiOffersWallSdk.getApp());
        assertEquals("app-7", server.callsTo("dau").get(0).get("app_id"));
        // The request also carries sdk as "0".
        assertEquals("0", server.callsTo("dau").get(0).get("sdk"));
        // coinName is copied as it is, leading space included.
        assertEquals(" gems", SdkConfig.getInstance().coinName);
    }

    @Test
    public void nullApplicationOnlyLogsAndTheWallThenStaysShut() throws Exception {
        YoumiOffersWallSdk.getInstance().init(null, "app-7");
        // Starting without an application does nothing: no activity is started and no request is
        // sent.
        YoumiOffersWallSdk.getInstance().startOffersWall(RuntimeEnvironment.getApplication(), "user-1");

        assertNull(YoumiOffersWallSdk.getApp());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void startOffersWallStoresTheUserAndOpensTheWall() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YoumiOffersWallSdk.getInstance().init(RuntimeEnvironment.getApplication(), "app-7");

        YoumiOffersWallSdk.getInstance().startOffersWall(host, "user-1");

        assertEquals("user-1", SdkConfig.getInstance().thirdUid);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(YoumiOffersWallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pointsPostedOnTheBusReachTheHostCallbackOnTheMainThread() throws Exception {
        List<String> earned = new ArrayList<>();
        OfferWallCallback callback = (userId, points) -> earned.add(userId + ":" + points + ":" + (Looper.myLooper() == Looper.getMainLooper()));
        YoumiOffersWallSdk.getInstance().setOfferWallCallback(callback);
        // The same callback is set twice; the single entry checked below shows it is called once
        // per event.
        YoumiOffersWallSdk.getInstance().setOfferWallCallback(callback);

        // Posting from another thread and then joining it checks that delivery moves to the main
        // looper; the flag in each entry records whether the callback ran there.
        Thread poster = new Thread(() -> EventBus.getDefault().post(new OfferWallCallbackEntity("user-1", 30)));
        poster.start();
        poster.join();

        assertTrue(waitFor(() -> !earned.isEmpty()));
        assertEquals(List.of("user-1:30:true"), earned);
    }
}
