package com.lormeza.videoplayer.Activities;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ArrayList<Map<String, String>> at runtime.
 */
class StringMapListToken extends TypeToken<ArrayList<Map<String, String>>> {
    public StringMapListToken() {}
}
