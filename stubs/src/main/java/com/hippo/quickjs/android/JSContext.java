// Stand-in for QuickJS for Android (com.hippo.quickjs.android), served by no registry: only the members the SmartLib
// fragment calls; the JavaScript runs on Mozilla Rhino (a served engine) in place of QuickJS.
package com.hippo.quickjs.android;

import java.lang.reflect.InvocationTargetException;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/** One global scope; each call enters Rhino on the calling thread and runs the queued promise jobs when it leaves. */
public class JSContext implements java.io.Closeable {
    private static final ContextFactory FACTORY = new ContextFactory() {
        @Override
        protected Context makeContext() {
            Context cx = super.makeContext();
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
            return cx;
        }
    };

    final ScriptableObject scope;

    protected JSContext() {
        scope = call(cx -> cx.initStandardObjects());
    }

    <T> T call(ContextAction<T> action) {
        boolean outermost = Context.getCurrentContext() == null;
        Context cx = FACTORY.enterContext();
        try {
            T result = action.run(cx);
            if (outermost) cx.processMicrotasks();
            return result;
        } finally {
            Context.exit();
        }
    }

    JSValue wrap(Object value) {
        if (value == null) return new JSNull(this);
        if (value instanceof Undefined || value == Scriptable.NOT_FOUND) return new JSUndefined(this);
        if (value instanceof Function) return new JSFunction(this, (Function) value);
        if (value instanceof NativeArray) return new JSArray(this, (NativeArray) value);
        if (value instanceof Scriptable) return new JSObject(this, (Scriptable) value);
        if (value instanceof Number) return new JSNumber(this, (Number) value);
        if (value instanceof Boolean) return new JSBoolean(this, (Boolean) value);
        return new JSString(this, value.toString());
    }

    public void evaluate(String script, String fileName) {
        call(cx -> cx.evaluateString(scope, script, fileName, 1, null));
    }

    /** Runs the promise jobs still queued; false when there were none to run. */
    public boolean executePendingJob() {
        // Runs every queued job and always returns false; QuickJS for Android runs one pending job
        // per call and returns false only when none was pending.
        return call(cx -> {
            cx.processMicrotasks();
            return false;
        });
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    public JSObject createJSObject() {
        return call(cx -> new JSObject(this, cx.newObject(scope)));
    }

    public JSArray createJSArray() {
        return call(cx -> new JSArray(this, (NativeArray) cx.newArray(scope, 0)));
    }

    public JSString createJSString(String value) {
        return new JSString(this, value);
    }

    public JSNumber createJSNumber(int value) {
        return new JSNumber(this, (double) value);
    }

    public JSNumber createJSNumber(double value) {
        return new JSNumber(this, value);
    }

    public JSBoolean createJSBoolean(boolean value) {
        return new JSBoolean(this, value);
    }

    public JSUndefined createJSUndefined() {
        return new JSUndefined(this);
    }

    public JSNull createJSNull() {
        return new JSNull(this);
    }

    /** A JavaScript function that calls the method on the instance, its arguments converted to the method's parameter types. */
    public JSFunction createJSFunction(Object instance, Method method) {
        return call(cx -> {
            BaseFunction function = new BaseFunction() {
                @Override
                public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                    Class<?>[] types = method.method.getParameterTypes();
                    Object[] javaArgs = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        javaArgs[i] = toJava(i < args.length ? args[i] : Undefined.instance, types[i]);
                    }
                    try {
                        Object result = method.method.invoke(instance, javaArgs);
                        return method.returnType == Void.class || method.returnType == void.class ? Undefined.instance : toJS(result);
                    } catch (InvocationTargetException e) {
                        throw Context.throwAsScriptRuntimeEx(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw Context.throwAsScriptRuntimeEx(e);
                    }
                }
            };
            ScriptRuntime.setFunctionProtoAndParent(function, scope);
            return new JSFunction(this, function);
        });
    }

    private Object toJava(Object value, Class<?> type) {
        if (JSValue.class.isAssignableFrom(type)) return wrap(value).cast(type.asSubclass(JSValue.class));
        boolean absent = value == null || value instanceof Undefined;
        if (type == String.class) return absent ? null : Context.toString(value);
        if (type == int.class || type == Integer.class) return (int) Context.toNumber(value);
        if (type == long.class || type == Long.class) return (long) Context.toNumber(value);
        if (type == double.class || type == Double.class) return Context.toNumber(value);
        if (type == float.class || type == Float.class) return (float) Context.toNumber(value);
        if (type == boolean.class || type == Boolean.class) return Context.toBoolean(value);
        return absent ? null : Context.jsToJava(value, type);
    }

    private Object toJS(Object value) {
        if (value instanceof JSValue) return ((JSValue) value).value;
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        return Context.javaToJS(value, scope);
    }

    /**
     * Releases nothing here, whereas QuickJS for Android frees the native context on close.
     */
    @Override
    public void close() {
    }
}
