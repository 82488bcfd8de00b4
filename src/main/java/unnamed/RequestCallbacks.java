/*
 * Holds the two RxJava consumers for the DAU request. On success with code 0 and data present, the
 * server switches and the account id are copied into the SdkConfig singleton. The SDK is told of
 * every answer, even one with an error code. Failures are only logged, which also queues the line
 * for upload.
 */
package unnamed;

import net.youmi.overseas.android.YoumiOffersWallSdk;

import io.reactivex.functions.Consumer;

/**
 * Callbacks of the DAU post: a successful answer carries the server-side switches into SdkConfig.
 */
public final class RequestCallbacks {
    public static final Consumer<DauResponse> ON_SUCCESS = response -> {
        if (response.code == 0 && response.data != null) {
            SdkConfig config = SdkConfig.getInstance();
            config.guideEnabled = response.data.guideEnabled;
            config.guideTip = response.data.guideTip;
            config.checkVpnEnabled = response.data.checkVpnEnabled;
            config.checkProxyEnabled = response.data.checkProxyEnabled;
            config.localJumpEnabled = response.data.localJumpEnabled;
            // A null coin name is stored as empty, which keeps the field's non-null default.
            config.coinName = response.data.coinName == null ? "" : response.data.coinName;
            config.accountId = response.data.accountId;
        }
        YoumiOffersWallSdk.onDauPosted(response);
    };

    public static final Consumer<Throwable> ON_ERROR = e -> SdkUtils.logInfo("youmiOffersWall", "DAU post failed: " + e);

    private RequestCallbacks() {
    }
}
