// Stand-in for the TrustDefender SDK's reflection helper (here under its renamed package), which no registry serves:
// written from this app's callers, not the vendor's code. Only the members the SDK's classes call.
package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.Method;

/** A method the platform lacks is found as null, and invoking null or a failing call gives null. */
class ReflectionUtil {
    static Method findMethod(Class<?> type, String name) {
        try {
            return type.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    static Object invoke(Object target, Method method) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
