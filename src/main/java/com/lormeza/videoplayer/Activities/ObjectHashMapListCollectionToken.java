package com.lormeza.videoplayer.Activities;

import java.util.HashMap;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token to retain the generic type information of
 * List<HashMap<String, Object>> during deserialization.
 */
class ObjectHashMapListCollectionToken extends TypeToken<List<HashMap<String, Object>>> {
    public ObjectHashMapListCollectionToken() {}
}
