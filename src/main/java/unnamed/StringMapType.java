package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of an entry's header map (HashMap<String, String>). */
public final class StringMapType extends TypeToken<HashMap<String, String>> {
}
