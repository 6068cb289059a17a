/*
 * Keeps a registry of player adapter classes and, given a player object, attaches the first
 * adapter that accepts it. Script gets a manager object from createJSObject and calls its
 * loadPlayerAdapters. That call creates adapterNames and registers each known adapter class that
 * can be loaded. registerAdapter dereferences adapterNames, so it cannot succeed before that call.
 * attachPlayer instantiates the registered classes in turn. On a match it schedules the JS-side
 * attach on the core executor and returns the handler; with no match it logs the unmatched types
 * and returns null.
 */
package tv.zenmetor.smartlib.engine.player;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.HashMap;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.LogTextBuilder;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.player.GenericPlayerAdapter;

public class PlayerManagerHandler {

    // References to other objects
    public HashMap<String, Class> adapterClasses;
    /**
     * Maps each registered name to itself as a JS string; loadPlayerAdapters returns this object
     * to script.
     */
    public com.hippo.quickjs.android.JSObject adapterNames = null;
    public JSContext jsContext= null;

    public PlayerManagerHandler(JSContext jscontext) {
        jsContext = jscontext;
        adapterClasses = new HashMap<String, Class>();
    }

    /**
     * Adds the class under name in both the Java map and the JS object. A repeated name replaces
     * both the earlier class and the earlier value.
     */
    public final void registerAdapter(Class c, String name) throws Exception {
        adapterClasses.put(name, c);
        adapterNames.setProperty(name, jsContext.createJSString(name));
    }

    /**
     * Tries the classes in HashMap iteration order, which is not registration order, so when two
     * adapters accept the same player either one may win. If constructing or checking a candidate
     * throws, the error is printed and the next class is tried.
     */
    @SuppressWarnings("unchecked")
    public PlayerAdapterHandler attachPlayer(Object o, Object objectTag) {

        for (Class c : adapterClasses.values()) {

            try {
                PlayerAdapterHandler playerAdapterHandler = (PlayerAdapterHandler)c.getConstructor().newInstance();

                if (playerAdapterHandler.checkPlayer(o, objectTag)) {
                    // A new smartlib.PlayerAdapter JS object is created and bound inside an
                    // executor task. Then attachPlayerOnSameThread runs on the current thread
                    // before the handler is returned.
                    CoreEngine.getInstance().getCoreExecutor().execute(() -> {
                        playerAdapterHandler.attachPlayer(QuickJSUtils.create(jsContext, "smartlib.PlayerAdapter"), o, objectTag);
                    });
                    playerAdapterHandler.attachPlayerOnSameThread(o, objectTag);

                    return playerAdapterHandler;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // No adapter matched. Log the class names of the player and the tag, or "null", to show
        // which types went unhandled.
        if (o != null) {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", LogTextBuilder.begin("Player type: ").append(o.getClass().getName()).toString());
        }
        else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Player type: null");
        }

        if (objectTag != null) {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", LogTextBuilder.begin("Listener type: ").append(objectTag.getClass().getName()).toString());
        }
        else {
            LoggerManager.getInstance().printWarnLogs("BpkPlayerManagerHandler", "Listener type: null");
        }


        return null;
    }

    /**
     * Exposes loadPlayerAdapters to script. If the method lookup fails, the error is printed and
     * the object is returned without that property.
     */
    public JSObject createJSObject() {
        JSObject playerManager = jsContext.createJSObject();
        try {
            playerManager.setProperty("loadPlayerAdapters", jsContext.createJSFunction(this, Method.create(JSValue.class, PlayerManagerHandler.class.getMethod("loadPlayerAdapters"))));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return playerManager;
    }

    /**
     * Each call creates a fresh adapterNames object but keeps adapterClasses, so earlier map
     * entries stay. Each registration has its own try, so a class missing from the classpath makes
     * Class.forName throw and skips only that adapter. GenericPlayerAdapter is referenced directly
     * instead of being looked up by name.
     */
    public JSValue loadPlayerAdapters() {
        adapterNames = jsContext.createJSObject();
        /** Add all player adapters here **/
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapter"), "exoplayer");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport"), "exoplayersupport");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ExoPlayerAdapterSupport2_12_0"), "exoplayersupport-2.12.0");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(GenericPlayerAdapter.class, "generic");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.LabgencyPlayerAdapter"), "labgency");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.VisualOnPlayerAdapter"), "visualon");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.VOPlayerAdapter"), "voplayer");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.KalturaPlayerAdapter"), "kaltura");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.ConnectPlayerAdapter"), "connectplayer");
        }
        catch (Exception ignored) {
        }
        try {
            registerAdapter(Class.forName("tv.zenmetor.smartlib.player.THEOPlayerAdapter"), "theoplayer");
        }
        catch (Exception ignored) {
        }
        return adapterNames;
    }

}
