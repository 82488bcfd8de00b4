/*
 * ValueCallback that forwards each received string, together with its stored key, to holder.target
 * cast to ScriptResultHandler.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ScriptValueCallback implements ValueCallback<String> {
    public final MultiWebViewClient holder;
    public final String key;

    public ScriptValueCallback(MultiWebViewClient holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void onReceiveValue(String result) {
        ((ScriptResultHandler) holder.target).onScriptResult(result, this.key);
    }
}
