package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gson type of the resolver reply (HashMap<String, Object>). */
public final class MapType extends TypeToken<HashMap<String, Object>> {
}
