package unnamed;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackAdapter {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Decodes the base64, XOR-masked response and stores its settings in the handler.
    public void onResponse(Object object, String string) {
        TaskHandler handler = (TaskHandler) target;
        ConfigCallback listener = (ConfigCallback) argument;
        HashMap hashMap = handler.headers;
        String suffix = AppUtils.asString(object);
        String key = StringDecoder.decode("") + suffix;
        byte[] decode = Base64.decode(string, Base64.DEFAULT);
        String payload = new String(decode, StandardCharsets.US_ASCII);
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < payload.length(); ++n) {
            sb.append((char) (payload.charAt(n) ^ key.charAt(n % key.length())));
        }
        string = sb.toString();
        Map map;
        try {
            if (StringChecks.hasText(string) && AppUtils.isJson(string)) {
                map = new Gson().fromJson(string, new MapType().getType());
            }
            else {
                map = new HashMap();
            }
        }
        catch (Exception e) {
            map = new HashMap();
        }
        if (map.containsKey(StringDecoder.decode(""))) {
            try {
                if (!((object = map.get(StringDecoder.decode(""))) instanceof List)) {
                    string = AppUtils.asString(object);
                    if (AppUtils.normalize(string).startsWith(StringDecoder.decode("")) && AppUtils.normalize(string).endsWith(StringDecoder.decode(""))) {
                        object = new Gson().fromJson(AppUtils.asString(object), new ListType().getType());
                    }
                    else {
                        object = new ArrayList();
                    }
                }
            }
            catch (Throwable tr) {
                object = new ArrayList();
            }
            if (!((List) object).isEmpty()) {
                map = (Map) ((List) object).get(0);
                hashMap.clear();
                handler.url = AppUtils.getString(StringDecoder.decode(""), "", map);
                object = AppUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), map);
                HashMap configEntries;
                try {
                    if (object instanceof Map) {
                        configEntries = (HashMap) object;
                    }
                    else if (AppUtils.isJson(AppUtils.asString(object))) {
                        configEntries = new Gson().fromJson(AppUtils.asString(object), new StringMapType().getType());
                    }
                    else {
                        configEntries = new HashMap();
                    }
                }
                catch (Throwable tr) {
                    configEntries = new HashMap();
                }
                HashMap normalized = new HashMap();
                ServerConfig.getInstance().userAgent = "";
                for (Map.Entry entry : (Set<Map.Entry>) configEntries.entrySet()) {
                    if (entry != null && entry.getKey() != null) {
                        if (((String) entry.getKey()).equalsIgnoreCase(StringDecoder.decode(""))) {
                            ServerConfig.getInstance().userAgent = (String) entry.getValue();
                        }
                        normalized.put(((String) entry.getKey()).toLowerCase(), (String) entry.getValue());
                    }
                }
                hashMap.putAll(normalized);
            }
        }
        AppUtils.mainHandler.post(new ServerFetchTask(handler, listener, 1));
    }
}
