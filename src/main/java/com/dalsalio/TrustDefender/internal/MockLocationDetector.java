/*
 * Reports whether a Location came from a mock provider. The isFromMockProvider method is found by
 * reflection once, at class load, and is then called on each location. The result is false for a
 * null location, or when the current version is below the minimum.
 */
package com.dalsalio.TrustDefender.internal;

import android.location.Location;

import java.lang.reflect.Method;

class MockLocationDetector extends ReflectionUtil {
    private static final String tag = DebugLog.tagOf(MockLocationDetector.class);
    private static final Method mockProviderMethod =
            ReflectionUtil.findMethod(Location.class, "isFromMockProvider");

    public MockLocationDetector() {}

    public static boolean isMockLocation(Location location) {
        boolean result = false;

        if (location == null) {
            DebugLog.w(tag, "Null context");
        }
        // check to see if we can use method
        else if ((Settings.options.version.current >= Settings.options.requirements.minimum)) {
            // If the reflective call yields null, result keeps its default of false.
            Boolean mock = (Boolean) ReflectionUtil.invoke(location, mockProviderMethod);
            if (mock != null) {
                result = mock;
            }
        }

        return result;
    }
}
