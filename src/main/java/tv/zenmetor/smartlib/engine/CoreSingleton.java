/*
 * Caches JS singleton objects found under a root JS object and calls methods on them. getSingleton
 * reads a named property of the root, calls its getInstance with no arguments and keeps the result
 * in a map, so later lookups of that name reuse the same JSObject. initSingleton and attachHandler
 * both go through that lookup, then call init or attachHandler on the singleton with the Java
 * arguments converted to JS values.
 */
package tv.zenmetor.smartlib.engine;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import java.util.HashMap;

import tv.zenmetor.motorjs.QuickJSUtils;

public class CoreSingleton {

    // DATA
    public JSObject root;
    /**
     * Keyed by property name; nothing here removes entries, so each name calls getInstance at most
     * once.
     */
    public HashMap<String, JSObject> singletons;

    // CONSTRUCTOR
    public CoreSingleton(JSObject root) {
        this.root = root;
        this.singletons = new HashMap<>();
    }

    // METHODS
    public void attachHandler(String name, Object... args) {

        // GET SINGLETON
        JSObject singleton = this.getSingleton(name);

        // GET METHOD
        JSFunction method = singleton.getProperty("attachHandler").cast(JSFunction.class);

        // CALL METHOD
        method.invoke(singleton, QuickJSUtils.toJSValueArray(args));
    }

    public JSObject getSingleton(String name) {

        // GET SINGLETON
        JSObject singleton = this.singletons.get(name);

        // A missing entry triggers the one-time getInstance call; the result is then cached under
        // that name.
        if (singleton == null) {

            // GET TYPE
            JSObject type = this.root.getProperty(name).cast(JSObject.class);

            // FIND GET INSTANCE
            JSFunction getInstance = type.getProperty("getInstance").cast(JSFunction.class);

            // CALL GET INSTANCE
            singleton = getInstance.invoke(type, new JSValue[0]).cast(JSObject.class);

            // STORE SINGLETON
            this.singletons.put(name, singleton);
        }

        return singleton;
    }

    public void initSingleton(String name, Object... args) {

        // GET SINGLETON
        JSObject singleton = this.getSingleton(name);

        // GET METHOD
        JSFunction method = singleton.getProperty("init").cast(JSFunction.class);

        // CALL METHOD
        method.invoke(singleton, QuickJSUtils.toJSValueArray(args));
    }
}
