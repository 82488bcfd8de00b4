package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the resolver reply (HashMap<String, Object>). */
public final class MapType extends TypeToken<HashMap<String, Object>> {
}
