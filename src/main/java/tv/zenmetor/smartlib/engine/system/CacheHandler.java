/*
 * Keeps a string key-value store for scripts, held both in an in-memory HashMap and in
 * SharedPreferences. The constructor copies the stored String entries into the map, and get falls
 * back to preferences on a miss and caches what it finds. set and delete change the map first and
 * then queue the matching preferences edit. The script reaches these calls through the JS object
 * that createJSObject returns.
 */
package tv.zenmetor.smartlib.engine.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class CacheHandler
{
    public SharedPreferences   preferences;
    public HashMap<String, String> cache;
    public JSContext           jsContext;
    public CacheHandler(Context context, JSContext jsContext)
    {
        this.jsContext = jsContext;
        cache = new HashMap<>();
        // Mode 0 is Context.MODE_PRIVATE, and loadEntries runs before the constructor returns, so
        // the map is filled before any script call.
        preferences = context.getSharedPreferences("smartlib-cache-handler", 0);
        loadEntries();
    }

    /**
     * Merges stored entries into the map without clearing it first.
     */
    public final void loadEntries()
    {
        LoggerManager.getInstance().printDebugLogs("BpkCacheHandler", "Init cache handler...");
        Map<String, ?> keys = preferences.getAll();
        for (Map.Entry<String, ?> entry : keys.entrySet())
        {
            String key =  entry.getKey();
            // Values of any other preference type are skipped, so keys never lists them.
            if (!(entry.getValue() instanceof String))
                continue;
            String value = (String)entry.getValue();
            cache.put(key, value);
        }
    }

    /**
     * Binds methods by reflection, so each Java signature must match its getMethod lookup. If a
     * lookup fails, the stack trace is printed and the object is returned with only the properties
     * set before the failure.
     */
    public JSObject createJSObject()
    {
        JSObject js = jsContext.createJSObject();

        try {
            js.setProperty("set", jsContext.createJSFunction(this,
                    Method.create(Void.class, CacheHandler.class.getMethod("set", String.class, String.class))));

            js.setProperty("get", jsContext.createJSFunction(this,
                    Method.create(JSValue.class, CacheHandler.class.getMethod("get", String.class))));

            js.setProperty("delete", jsContext.createJSFunction(this,
                    Method.create(Void.class, CacheHandler.class.getMethod("delete", String.class))));

            js.setProperty("keys", jsContext.createJSFunction(this,
                    Method.create(JSValue.class, CacheHandler.class.getMethod("keys"))));
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return js;
    }

    public void set(String key, String value)
    {
        cache.put(key, value);
        SharedPreferences.Editor   edit = preferences.edit();
        edit.putString(key,  value);
        // apply writes to disk asynchronously, but the map already holds the value, so a following
        // get sees it at once.
        edit.apply();
    }

    public void delete(String key)
    {
        cache.remove(key);
        SharedPreferences.Editor   edit = preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    public JSValue get(String key)
    {
        // The map is checked first because the constructor already loaded the stored String
        // entries into it.
        if (cache.containsKey(key))
            return jsContext.createJSString(cache.get(key));

        String value = preferences.getString(key, null);
        if (value != null) {
            cache.put(key, value);
            return jsContext.createJSString(value);
        }
        // A key found in neither the map nor preferences yields undefined, not null or an empty
        // string.
        return jsContext.createJSUndefined();
    }

    public JSValue keys()
    {
        // Only map keys are listed, in HashMap iteration order, which is not insertion order.
        List<String> keys = new ArrayList<>(cache.keySet());
        return QuickJSUtils.toJS(jsContext, keys);
    }
}
