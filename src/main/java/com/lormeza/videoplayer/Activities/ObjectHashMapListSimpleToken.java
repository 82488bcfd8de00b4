package com.lormeza.videoplayer.Activities;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Token class for capturing the generic type of
 * ArrayList<HashMap<String, Object>> during JSON deserialization.
 */
class ObjectHashMapListSimpleToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public ObjectHashMapListSimpleToken() {}
}
