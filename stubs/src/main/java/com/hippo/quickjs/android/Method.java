// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

import java.lang.reflect.Type;

/** A Java method as a JavaScript function sees it: its return type and the reflected method it calls. */
public final class Method {
    final Type returnType;
    final java.lang.reflect.Method method;

    private Method(Type returnType, java.lang.reflect.Method method) {
        this.returnType = returnType;
        this.method = method;
    }

    public static Method create(Type returnType, java.lang.reflect.Method method) {
        return new Method(returnType, method);
    }
}
