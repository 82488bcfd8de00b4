/*
 * Holds the daily-active-user reply as public mutable fields with no logic: code is the status,
 * msg its text, and data the settings object.
 */
package unnamed;

/**
 * The server's answer to the daily-active-user post; its data are the SDK's server-side switches.
 */
public class DauResponse {
    public int code;
    public String msg;
    public Settings data;

    /**
     * Nested so the switches read as one object under data; each field is false or null until
     * something sets it.
     */
    public static class Settings {
        public boolean guideEnabled;
        public String guideTip;
        public boolean checkVpnEnabled;
        public boolean checkProxyEnabled;
        public boolean localJumpEnabled;
        public String coinName;
        public String accountId;
    }
}
