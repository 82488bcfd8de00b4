/*
 * A single shared settings holder whose plain public fields are written directly by callers such
 * as RequestCallbacks. callbackEnabled starts true and coinName starts empty; every other field
 * starts null or false until set.
 */
package unnamed;

/**
 * The offer-wall SDK's process-wide settings: what the host gives (app id, user id), the device's
 * ad id, and the switches the server sends with the DAU answer.
 */
public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public String appId;
    public String googleAdId;
    public String thirdUid;
    public String guideTip;
    public String accountId;
    public String coinName = "";
    public boolean callbackEnabled = true;
    public boolean checkVpnEnabled;
    public boolean checkProxyEnabled;
    public boolean guideEnabled;
    public boolean localJumpEnabled;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
