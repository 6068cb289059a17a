/*
 * Resolves a URL through the engine's JavaScript RequestManager singleton and returns the string
 * its promise resolves with, blocking the calling thread until the callback delivers it.
 * createOptions builds the Java map whose entries getURL copies into a JS options object, so the
 * two must agree on key names and value types. The result flows from the JS promise's then
 * handler, into a Java callback, into an AtomicReference, and then back to the caller.
 */
package tv.zenmetor.smartlib.request;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.executor.MotorJSStringCallback;

public class RequestManager {
    public CoreEngine   engine = null;
    public JSContext jsContext ;

    public RequestManager(CoreEngine coreEngine){
        this.engine = coreEngine;
        this.jsContext = engine.getJSContext() ;
    }

    /**
     * forcedTeardown is stored under the key forceTeardown as a boxed Integer, which getURL later
     * unboxes with an int cast.
     */
    public HashMap<String,Object> createOptions(String analyticsAddress,String nanoCDNHost,String nanoCDNHostConfigured,String zenmetorDomainNames,int forcedTeardown,String userAgent) {
        HashMap<String,Object> map = new HashMap<String,Object>();

        map.put("analyticsAddress",analyticsAddress);
        map.put("nanoCDNHost",nanoCDNHost);
        map.put("nanoCDNHostConfigured",nanoCDNHostConfigured);
        map.put("zenmetorDomainNames",zenmetorDomainNames);
        map.put("forceTeardown",forcedTeardown);
        map.put("userAgent",userAgent);

        return map;
    }

    public String getURL(String url,HashMap<String,Object> headers) {
        // Holds the resolved string; it starts as an empty string, which is returned if the
        // callback stores nothing before waitCallback returns.
        AtomicReference<String> ref = new AtomicReference<String>("");

        MotorJSStringCallback SStringCallback = new MotorJSStringCallback() {
            @Override
            public void callback(String result) {
                ref.set(result);
            }
        };

        // e is the object that getSingleton provides for the name RequestManager; its getURL
        // function is called with the URL and the options built here.
        engine.getSingleton("RequestManager", e -> {
            JSObject options = jsContext.createJSObject();
            options.setProperty("analyticsAddress",jsContext.createJSString((String) headers.get("analyticsAddress")));
            options.setProperty("nanoCDNHost",jsContext.createJSString((String) headers.get("nanoCDNHost")));
            options.setProperty("nanoCDNHostConfigured",jsContext.createJSString((String) headers.get("nanoCDNHostConfigured")));
            options.setProperty("zenmetorDomainNames",jsContext.createJSString((String) headers.get("zenmetorDomainNames")));
            // The cast unboxes the Integer stored by createOptions; a missing key or a non-Integer
            // value throws at this point.
            options.setProperty("forceTeardown",jsContext.createJSNumber( (int) headers.get("forceTeardown")));
            options.setProperty("userAgent",jsContext.createJSString((String) headers.get("userAgent")));

            JSFunction getURLFn = e.getProperty("getURL").cast(JSFunction.class);
            JSValue result = getURLFn.invoke(e,jsContext.createJSString(url),options);

            // Ideally we should make "result" testable with instanceof and cast to jspromise but for the moment we cast it as JSObject and use a getProperty("then")
            JSObject jsHandler = result.cast(JSObject.class);

            Method SStringCallbackMethod = null;
            try {
                SStringCallbackMethod = Method.create(Void.class, MotorJSStringCallback.class.getMethod("callback", String.class));
                // The result is treated as promise-like: its then function is called with a JS
                // function that wraps the Java callback, so the resolved value arrives in
                // SStringCallback.callback.
                JSFunction jSFunction = jsHandler.getProperty("then").cast(JSFunction.class);
                JSFunction jSFunction2 = jsContext.createJSFunction(SStringCallback, SStringCallbackMethod);
                jSFunction.invoke(jsHandler,jSFunction2);
                // Runs the queued JS jobs now, so the then handler can fire and pass the value to
                // the callback.
                QuickJSUtils.executePendingJobs(jsContext);
            } catch (NoSuchMethodException ex) {
                ex.printStackTrace();
            }

        });

        // Blocks until the callback has run; returning earlier would give back the empty initial
        // value.
        SStringCallback.waitCallback();

        return ref.get();
    }

}
