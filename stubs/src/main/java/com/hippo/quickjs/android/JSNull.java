// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

public class JSNull extends JSValue {
    JSNull(JSContext jsContext) {
        super(jsContext, null);
    }
}
