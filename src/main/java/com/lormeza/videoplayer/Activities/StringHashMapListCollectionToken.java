package com.lormeza.videoplayer.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ArrayList<HashMap<String, String>> at runtime,
 * which type erasure would otherwise lose.
 */
class StringHashMapListCollectionToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    public StringHashMapListCollectionToken() {}
}
