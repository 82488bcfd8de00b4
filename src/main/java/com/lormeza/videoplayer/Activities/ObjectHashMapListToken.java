package com.lormeza.videoplayer.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * A TypeToken to support Gson deserialization of ArrayList<HashMap<String, Object>>.
 * This is necessary because standard Java type erasure prevents runtime access to generic types.
 */
class ObjectHashMapListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ObjectHashMapListToken() {}
}
