// React Native bridge stand-in.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
