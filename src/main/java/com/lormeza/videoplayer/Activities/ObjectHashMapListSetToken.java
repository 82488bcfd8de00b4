package com.lormeza.videoplayer.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ArrayList<HashMap<String, Object>> at runtime,
 * which type erasure would otherwise lose.
 */
class ObjectHashMapListSetToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ObjectHashMapListSetToken() {}
}
