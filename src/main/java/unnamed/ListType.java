package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/** Gson type of the resolver reply's entry list (List<Map<String, Object>>). */
public final class ListType extends TypeToken<List<Map<String, Object>>> {
}
