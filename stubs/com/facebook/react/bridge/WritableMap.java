// React Native bridge stand-in.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * This stub is a HashMap class, while in React Native WritableMap is an interface and not a
 * java.util.Map.
 */
public class WritableMap extends HashMap<String, Object> {
    public void putDouble(String key, double value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putString(String key, String value) { put(key, value); }
}
