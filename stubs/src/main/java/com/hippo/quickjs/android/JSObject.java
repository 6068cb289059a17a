// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject extends JSValue {
    JSObject(JSContext jsContext, Scriptable value) {
        super(jsContext, value);
    }

    Scriptable scriptable() {
        return (Scriptable) value;
    }

    public JSValue getProperty(String name) {
        return jsContext.call(cx -> jsContext.wrap(ScriptableObject.getProperty(scriptable(), name)));
    }

    public JSValue getProperty(int index) {
        return jsContext.call(cx -> jsContext.wrap(ScriptableObject.getProperty(scriptable(), index)));
    }

    public void setProperty(String name, JSValue value) {
        jsContext.call(cx -> {
            ScriptableObject.putProperty(scriptable(), name, value.value);
            return null;
        });
    }

    public void setProperty(int index, JSValue value) {
        jsContext.call(cx -> {
            ScriptableObject.putProperty(scriptable(), index, value.value);
            return null;
        });
    }
}
