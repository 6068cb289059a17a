// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

import org.mozilla.javascript.NativeArray;

public class JSArray extends JSObject {
    JSArray(JSContext jsContext, NativeArray value) {
        super(jsContext, value);
    }

    public int getLength() {
        return (int) ((NativeArray) value).getLength();
    }
}
