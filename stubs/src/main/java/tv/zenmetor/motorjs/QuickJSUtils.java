// Stand-in for a class of the SmartLib SDK (tv.zenmetor.motorjs, its JavaScript runtime wrapper) absent from the tree and
// served by no registry: only the members the SmartLib fragment calls, over the QuickJS stand-in (Rhino).
package tv.zenmetor.motorjs;

import com.hippo.quickjs.android.JSArray;
import com.hippo.quickjs.android.JSBoolean;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSNumber;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.JSValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuickJSUtils {
    private QuickJSUtils() {
    }

    public static void executePendingJobs(com.hippo.quickjs.android.JSContext context) {
        while (context.executePendingJob()) {
            // one job each turn
        }
    }

    /** A new instance of the class at the dotted path from the global object (e.g. "smartlib.PlayerAdapter"). */
    public static JSObject create(com.hippo.quickjs.android.JSContext context, String path) {
        JSObject type = context.getGlobalObject();
        for (String name : path.split("\\.")) {
            type = type.getProperty(name).cast(JSObject.class);
        }
        JSObject global = context.getGlobalObject();
        JSObject reflect = global.getProperty("Reflect").cast(JSObject.class);
        return reflect.getProperty("construct").cast(JSFunction.class)
                .invoke(reflect, type, context.createJSArray()).cast(JSObject.class);
    }

    /** The object's own enumerable properties: numbers as Long when whole, else Double; objects as maps, arrays as lists. */
    public static Map<String, Object> toMap(com.hippo.quickjs.android.JSContext context, JSObject object) {
        JSObject objectType = context.getGlobalObject().getProperty("Object").cast(JSObject.class);
        JSArray keys = objectType.getProperty("keys").cast(JSFunction.class).invoke(objectType, object).cast(JSArray.class);
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keys.getLength(); i++) {
            String key = keys.getProperty(i).cast(JSString.class).getString();
            map.put(key, toJava(context, object.getProperty(key)));
        }
        return map;
    }

    private static Object toJava(com.hippo.quickjs.android.JSContext context, JSValue value) {
        if (value instanceof JSString) return ((JSString) value).getString();
        if (value instanceof JSBoolean) return ((JSBoolean) value).getBoolean();
        if (value instanceof JSNumber) {
            double d = ((JSNumber) value).getDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof JSArray) {
            JSArray array = (JSArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.getLength(); i++) list.add(toJava(context, array.getProperty(i)));
            return list;
        }
        if (value instanceof JSFunction) return value;
        if (value instanceof JSObject) return toMap(context, (JSObject) value);
        return null;
    }

    /** Java values (maps, lists, strings, numbers, booleans, null) as JavaScript values; JavaScript values stay as they are. */
    public static JSValue toJS(com.hippo.quickjs.android.JSContext context, Object value) {
        if (value instanceof JSValue) return (JSValue) value;
        if (value == null) return context.createJSNull();
        if (value instanceof String) return context.createJSString((String) value);
        if (value instanceof Number) return context.createJSNumber(((Number) value).doubleValue());
        if (value instanceof Boolean) return context.createJSBoolean((Boolean) value);
        if (value instanceof Map) {
            JSObject object = context.createJSObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.setProperty(String.valueOf(entry.getKey()), toJS(context, entry.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable) {
            JSArray array = context.createJSArray();
            int i = 0;
            for (Object item : (Iterable<?>) value) array.setProperty(i++, toJS(context, item));
            return array;
        }
        return context.createJSString(value.toString());
    }

    /** The arguments as JavaScript values, each in the context of the first argument that is one. */
    public static JSValue[] toJSValueArray(Object... args) {
        com.hippo.quickjs.android.JSContext context = null;
        for (Object arg : args) {
            if (arg instanceof JSValue) {
                context = ((JSValue) arg).getJSContext();
                break;
            }
        }
        JSValue[] values = new JSValue[args.length];
        for (int i = 0; i < args.length; i++) values[i] = toJS(context, args[i]);
        return values;
    }
}
