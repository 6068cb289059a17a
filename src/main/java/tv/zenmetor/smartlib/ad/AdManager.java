/*
 * Gives Java callers the advertising API as a thin bridge into a JavaScript AdManager object held
 * by CoreEngine. Every method but setConsentSettings asks CoreEngine for that singleton by name,
 * reads the function property of the same name and invokes it. The singleton is passed as the
 * receiver, and the arguments are converted into JS strings, numbers or booleans.
 * setAdEventsListener goes the other way, wrapping a Java listener in a JS object so script code
 * can call back into it. setConsentSettings skips the script layer and goes straight to
 * CoreEngine's InternalAdManager.
 */
package tv.zenmetor.smartlib.ad;

import com.hippo.quickjs.android.JSContext;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSString;
import com.hippo.quickjs.android.Method;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import tv.zenmetor.smartlib.engine.CoreEngine;

public class AdManager {

    public static String TAG = "BpkAdMgr";

    /**
     * Created lazily by getInstance on the first call and reused afterwards.
     */
    public static AdManager instance = null;

    public interface AdDataListener {
        public void onAdData(ArrayList<AdBreakData> adBreaks);
    }

    /**
     * These are the callbacks that script code reaches through setAdEventsListener. Each method's
     * name and parameter types must match the reflective getMethod lookups there; otherwise the
     * lookup throws, and that callback and every later one in the same try block are left unset.
     */
    public interface AdEventsListener {
        public void onAdBreakBegin(long startPosition, long duration, int length);
        public void onAdBegin(long startPosition, long duration, String creativeId, int index, int length);
        public void onAdSkippable(long content_position, long ad_position);
        public void onAdEnd();
        public void onAdBreakEnd();
    }

    public static AdManager getInstance() {
        if(instance == null) {
            instance = new AdManager();
        }
        return instance;
    }


    // AdManager interface

    public void activateAdvertising() {
        // The singleton itself is passed as the receiver, so the script method sees the AdManager
        // object as this.
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
                function.getProperty("activateAdvertising")
                        .cast(JSFunction.class).invoke(function);
        });
    }

    public String getVersion() {
        // The callback writes through an AtomicReference because a lambda cannot assign a captured
        // local. The method returns whatever was set by the time getSingleton returns, and the
        // initial value otherwise.
        final AtomicReference<String> version = new AtomicReference<>("");
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
            JSFunction fct = function.getProperty("getVersion").cast(JSFunction.class);
            version.set(fct.invoke(function).cast(JSString.class).getString());
        });
        return version.get();
    }

    public void setAdEventsListener(final AdEventsListener listener) {
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
            JSContext jsContext = CoreEngine.getInstance().getJSContext();
            // Each property is a JS function bound to the listener and a reflected interface
            // method. For example, a script call onAdBegin(start, duration, creativeId, index,
            // length) runs listener.onAdBegin with those values converted to the declared Java
            // types.
            JSObject listenerObject = jsContext.createJSObject();
            try {
                listenerObject.setProperty("onAdBreakBegin", jsContext.createJSFunction(listener, Method.create(Void.class, AdEventsListener.class.getMethod("onAdBreakBegin", long.class, long.class, int.class))));
                listenerObject.setProperty("onAdBegin", jsContext.createJSFunction(listener, Method.create(Void.class, AdEventsListener.class.getMethod("onAdBegin", long.class, long.class, String.class, int.class, int.class))));
                listenerObject.setProperty("onAdSkippable", jsContext.createJSFunction(listener, Method.create(Void.class, AdEventsListener.class.getMethod("onAdSkippable", long.class, long.class))));
                listenerObject.setProperty("onAdEnd", jsContext.createJSFunction(listener, Method.create(Void.class, AdEventsListener.class.getMethod("onAdEnd"))));
                listenerObject.setProperty("onAdBreakEnd", jsContext.createJSFunction(listener, Method.create(Void.class, AdEventsListener.class.getMethod("onAdBreakEnd"))));
            } catch (NoSuchMethodException noSuchMethodException) {
                noSuchMethodException.printStackTrace();
            }
            function.getProperty("setAdEventsListener")
                    .cast(JSFunction.class).invoke(function, listenerObject);
        });
    }

    public void setAdParameter(String key, String value) {
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
            JSContext jsContext = CoreEngine.getInstance().getJSContext();
            function.getProperty("setAdParameter")
                    .cast(JSFunction.class).invoke(function, jsContext.createJSString(key), jsContext.createJSString(value));
        });
    }

    /**
     * Passes the user's consent settings for ad personalization to the PAL manager.
     *
     * @param consentSettings An instance of com.google.ads.interactivemedia.pal.ConsentSettings
     */
    public void setConsentSettings(Object consentSettings) {
        // Goes straight to InternalAdManager, which forwards only while a PAL manager is set, so
        // settings passed before then are not kept.
        CoreEngine.getInstance().getInternalAdManager().setConsentSettings(consentSettings);
    }

    public void setEventCallbackEnabled(boolean enabled) {
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
            JSContext jsContext = CoreEngine.getInstance().getJSContext();
            function.getProperty("setEventCallbackEnabled")
                    .cast(JSFunction.class).invoke(function, jsContext.createJSBoolean(enabled));
        });
    }
    
    /**
     * Forwards eleven values in this exact positional order, so the script function's parameters
     * must line up with them. The player size goes over as JS numbers and the two VPAID flags as
     * booleans.
     */
    public void setPalParameters(String contentUrl, String ppid, String omidPartner, String omidVersion, String playerType, String playerVersion, String correlator, int playerWidth, int playerHeight, boolean vpaid, boolean vpaidMuted) {
        CoreEngine.getInstance().getSingleton("AdManager", function -> {
            JSContext jsContext = CoreEngine.getInstance().getJSContext();
            function.getProperty("setPalParameters")
                    .cast(JSFunction.class).invoke(function,
                            jsContext.createJSString(contentUrl),
                            jsContext.createJSString(ppid),
                            jsContext.createJSString(omidPartner),
                            jsContext.createJSString(omidVersion),
                            jsContext.createJSString(playerType),
                            jsContext.createJSString(playerVersion),
                            jsContext.createJSString(correlator),
                            jsContext.createJSNumber(playerWidth),
                            jsContext.createJSNumber(playerHeight),
                            jsContext.createJSBoolean(vpaid),
                            jsContext.createJSBoolean(vpaidMuted));
        });
    }
}
