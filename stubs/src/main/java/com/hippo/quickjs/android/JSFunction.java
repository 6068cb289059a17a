// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class JSFunction extends JSObject {
    JSFunction(JSContext jsContext, Function value) {
        super(jsContext, value);
    }

    public JSValue invoke(JSValue thisObj, JSValue... args) {
        return jsContext.call(cx -> {
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) values[i] = args[i].value;
            Scriptable self = thisObj instanceof JSObject ? ((JSObject) thisObj).scriptable() : jsContext.scope;
            return jsContext.wrap(((Function) value).call(cx, jsContext.scope, self, values));
        });
    }
}
