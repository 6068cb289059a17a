// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

public class JSNumber extends JSValue {
    JSNumber(JSContext jsContext, Number value) {
        super(jsContext, value);
    }

    public int getInt() {
        return ((Number) value).intValue();
    }

    public long getLong() {
        return ((Number) value).longValue();
    }

    public double getDouble() {
        return ((Number) value).doubleValue();
    }
}
