/*
 * A callback that the web client calls with a script's result and the URL of the page the script
 * ran on.
 */
package unnamed;

/** Gets the result of the script MultiWebViewClient case 1 runs when a page has loaded. */
public interface ScriptResultHandler {
    void onScriptResult(String result, String url);
}
