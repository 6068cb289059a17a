// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

public abstract class JSValue {
    final JSContext jsContext;
    final Object value;

    JSValue(JSContext jsContext, Object value) {
        this.jsContext = jsContext;
        this.value = value;
    }

    public JSContext getJSContext() {
        return jsContext;
    }

    @SuppressWarnings("unchecked")
    public final <T extends JSValue> T cast(Class<T> clazz) {
        if (clazz.isInstance(this)) return (T) this;
        throw new JSDataException("expected: " + clazz.getSimpleName() + ", actual: " + getClass().getSimpleName());
    }
}
