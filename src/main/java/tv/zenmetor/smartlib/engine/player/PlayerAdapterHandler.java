/*
 * Bridges a native media player and a JavaScript player-adapter object in the shared QuickJS
 * context. attachPlayer binds Java methods onto the JS object, so script can read the player's
 * name, version, bitrate, position, duration and capabilities from the subclass, and can call the
 * detach and session-object hooks. In the other direction, the notify methods, onDashEvent and the
 * setters push player events and values into the JS object. The is- and date getters read session
 * state back. Each of these runs as a CoreExecutor task that dereferences mJSPlayerAdapter, so
 * attachPlayer must have stored it first.
 */
package tv.zenmetor.smartlib.engine.player;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSUndefined;
import com.hippo.quickjs.android.JSValue;
import com.hippo.quickjs.android.Method;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.executor.CoreExecutor;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

/**
 * Subclasses supply the player-specific reads and session hooks. PlayerManagerHandler creates them
 * reflectively through getConstructor(), so each subclass needs a public no-argument constructor.
 */
public abstract class PlayerAdapterHandler {

    // Parent objects
    public com.hippo.quickjs.android.JSObject mJSPlayerAdapter = null;

    // References to other objects
    public CoreExecutor coreExecutor = CoreEngine.getInstance().getCoreExecutor();
    /**
     * Both references come from the CoreEngine singleton when the instance is constructed, so the
     * engine must already hold its executor and context at that point. They are never refreshed
     * afterwards.
     */
    public JSContext jsContext = CoreEngine.getInstance().getJSContext();

    /**
     * PlayerManagerHandler builds an instance of each registered class and attaches the first one
     * whose check returns true for this player and tag.
     */
    public abstract boolean checkPlayer(Object player, Object objectTag);

    /**
     * PlayerManagerHandler calls this on its own thread right after handing attachPlayer to the
     * core executor. It is empty unless a subclass overrides it.
     */
    public void attachPlayerOnSameThread(Object player, Object objectTag) {}

    /**
     * Stores the JS object and binds nine Java methods onto it under their own names, each with
     * the return type the bridge converts to; the void methods use Void.class. The lookups use
     * PlayerAdapterHandler.class, but the functions are invoked on this, so subclass overrides
     * run. A missing method stops the binding there and leaves the later properties unset. The
     * method returns false in every case.
     */
    public boolean attachPlayer(com.hippo.quickjs.android.JSObject jsPlayerAdapter, Object player, Object objectTag) {

        mJSPlayerAdapter = jsPlayerAdapter;
        try {
            // Methods implemented on native side
            mJSPlayerAdapter.setProperty("getName", jsContext.createJSFunction(this, Method.create(String.class, PlayerAdapterHandler.class.getMethod("getName"))));
            mJSPlayerAdapter.setProperty("getVersion", jsContext.createJSFunction(this, Method.create(String.class, PlayerAdapterHandler.class.getMethod("getVersion"))));
            mJSPlayerAdapter.setProperty("getBitrate", jsContext.createJSFunction(this, Method.create(int.class, PlayerAdapterHandler.class.getMethod("getBitrate"))));
            mJSPlayerAdapter.setProperty("getPosition", jsContext.createJSFunction(this, Method.create(double.class, PlayerAdapterHandler.class.getMethod("getPosition"))));
            mJSPlayerAdapter.setProperty("getDuration", jsContext.createJSFunction(this, Method.create(double.class, PlayerAdapterHandler.class.getMethod("getDuration"))));
            mJSPlayerAdapter.setProperty("getCapabilities", jsContext.createJSFunction(this, Method.create(JSValue.class, PlayerAdapterHandler.class.getMethod("getCapabilities"))));

            mJSPlayerAdapter.setProperty("detachPlayer", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("detachPlayer"))));
            mJSPlayerAdapter.setProperty("initSessionPlayerObjects", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("initSessionPlayerObjects"))));
            mJSPlayerAdapter.setProperty("releaseSessionPlayerObjects", jsContext.createJSFunction(this, Method.create(Void.class, PlayerAdapterHandler.class.getMethod("releaseSessionPlayerObjects"))));
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void attachPlayerFromSmartLibSingleton() {}

    public void detachPlayerFromSmartLibSingleton() {}

    public void detachPlayerOnSameThread() {}

    /**
     * Script can also call this through the bound detachPlayer function. Once the reference is
     * cleared, the notify, getter and setter tasks need attachPlayer to run again before they can
     * reach the JS object.
     */
    public void detachPlayer() {
        mJSPlayerAdapter = null;
    }

    /**
     * Reads session.deviceInitDate inside an executor task and passes the number out through the
     * AtomicLong. The caller reads the AtomicLong once execute returns, so the result is the
     * initial 0 if the task has not stored a value by then.
     */
    public long getDeviceInitDate() {
        AtomicLong result = new AtomicLong(0);
        coreExecutor.execute(() -> result.set(mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class)
                                                                    .getProperty("deviceInitDate").cast(com.hippo.quickjs.android.JSNumber.class).getLong()));

        return result.get();
    }

    public JSObject getJSPlayerAdapter() { return mJSPlayerAdapter; }

    /**
     * Follows the same path as getDeviceInitDate, but reads session.manifestInitDate.
     */
    public long getManifestInitDate() {
        AtomicLong result = new AtomicLong(0);
        coreExecutor.execute(() -> result.set(mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class)
                                                                    .getProperty("manifestInitDate").cast(com.hippo.quickjs.android.JSNumber.class).getLong()));

        return result.get();
    }

    /**
     * Reads session.metricsManager.buffering the same way; the result stays false if the task has
     * not stored a value.
     */
    public boolean isBuffering() {
        AtomicBoolean result = new AtomicBoolean(false);
        coreExecutor.execute(() -> result.set(mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class)
                                                .getProperty("metricsManager").cast(com.hippo.quickjs.android.JSObject.class)
                                                    .getProperty("buffering").cast(com.hippo.quickjs.android.JSBoolean.class).getBoolean()));

        return result.get();
    }

    /**
     * Reads session.metricsManager.playing, with the same AtomicBoolean handoff and false default
     * as isBuffering.
     */
    public boolean isPlaying() {
        AtomicBoolean result = new AtomicBoolean(false);
        coreExecutor.execute(() -> result.set(mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class)
                .getProperty("metricsManager").cast(com.hippo.quickjs.android.JSObject.class)
                .getProperty("playing").cast(com.hippo.quickjs.android.JSBoolean.class).getBoolean()));

        return result.get();
    }

    /**
     * Reads session.metricsManager.started, with the same AtomicBoolean handoff and false default
     * as isBuffering.
     */
    public boolean isStarted() {
        AtomicBoolean result = new AtomicBoolean(false);
        coreExecutor.execute(() -> result.set(mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class)
                .getProperty("metricsManager").cast(com.hippo.quickjs.android.JSObject.class)
                .getProperty("started").cast(com.hippo.quickjs.android.JSBoolean.class).getBoolean()));

        return result.get();
    }

    public abstract String getName();

    public abstract String getVersion();

    public abstract int getBitrate();

    public abstract double getPosition();

    public abstract double getDuration();

    /**
     * Returns a fixed 1 unless overridden. It is not among the functions attachPlayer binds for
     * script.
     */
    public double getVolume() {
        return 1;
    }

    public abstract JSValue getCapabilities();

    public abstract void initSessionPlayerObjects();

    public abstract void releaseSessionPlayerObjects();

    /**
     * Calls the JS notifyClose with the adapter object as this, then runs the context's pending
     * jobs in the same task. Only notifyClose and notifyLoading do this extra step.
     */
    public void notifyClose() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyClose").cast(JSFunction.class).invoke(mJSPlayerAdapter);
            QuickJSUtils.executePendingJobs(jsContext);
        });
    }


    public void notifyFirstImage() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyFirstImage").cast(JSFunction.class).invoke(mJSPlayerAdapter);
        });
    }

    /**
     * The bitrate reaches script as a JS number, with the adapter object as this.
     */
    public void notifyLayerSwitch(final int bitrate) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyLayerSwitch").cast(JSFunction.class).invoke(
                    mJSPlayerAdapter, jsContext.createJSNumber(bitrate));
        });
    }

    /**
     * Like notifyClose, this is followed by executePendingJobs inside the same executor task.
     */
    public void notifyLoading() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyLoading").cast(JSFunction.class).invoke(mJSPlayerAdapter);
            QuickJSUtils.executePendingJobs(jsContext);
        });
    }

    public void notifyPause() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyPause").cast(JSFunction.class).invoke(mJSPlayerAdapter);
        });
    }

    /**
     * The error code and the message are converted to a JS number and a JS string and passed in
     * that order.
     */
    public void notifyPlayerError(final int errorCode, final String message) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyPlayerError").cast(JSFunction.class).invoke(
                    mJSPlayerAdapter, jsContext.createJSNumber(errorCode), jsContext.createJSString(message));
        });
    }

    public void notifyResume() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyResume").cast(JSFunction.class).invoke(mJSPlayerAdapter);
        });
    }

    /**
     * Both positions are passed as JS numbers, the start position first and the target position
     * second.
     */
    public void notifySeek(final long seekFromMs, final long seekToMs) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifySeek").cast(JSFunction.class).invoke(
                    mJSPlayerAdapter, jsContext.createJSNumber(seekFromMs), jsContext.createJSNumber(seekToMs));
        });
    }

    public void notifyStallEnd(final boolean bIsPlaying) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyStallEnd").cast(JSFunction.class).invoke(mJSPlayerAdapter, jsContext.createJSBoolean(bIsPlaying));
        });
    }

    public void notifyStallStart() {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyStallStart").cast(JSFunction.class).invoke(mJSPlayerAdapter);
        });
    }

    public void notifyVolumeChanged(final double volume) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("notifyVolumeChanged").cast(JSFunction.class).invoke(mJSPlayerAdapter, jsContext.createJSNumber(volume));
        });
    }

    /**
     * Forwards the event string to session.adSession.onDashEvent, with adSession as this. The call
     * is skipped only when adSession is undefined, so a session without an ad session drops the
     * event.
     */
    public void onDashEvent(final String stringEvent) {
        coreExecutor.execute(() -> {
            JSValue adSession = mJSPlayerAdapter.getProperty("session").cast(com.hippo.quickjs.android.JSObject.class).getProperty("adSession");
            if (!(adSession instanceof JSUndefined)) {
                adSession.cast(JSObject.class).getProperty("onDashEvent").cast(JSFunction.class).invoke(adSession, jsContext.createJSString(stringEvent));
            }
        });
    }

    /**
     * Both key and value are passed to the JS setCustomParameter as strings.
     */
    public void setCustomParameter(final String key, final String value) {
        coreExecutor.execute(() -> {
            mJSPlayerAdapter.getProperty("setCustomParameter").cast(JSFunction.class).invoke(mJSPlayerAdapter, jsContext.createJSString(key), jsContext.createJSString(value));
        });
    }

    /**
     * Writes the code as a string into session.sessionReport.playerErrorCode only when session is
     * a JS object. Otherwise it logs a warning and discards the code.
     */
    public void setPlayerErrorCode(final String playerErrorCode) {
        coreExecutor.execute(() -> {
            JSValue session = mJSPlayerAdapter.getProperty("session");
            if(session instanceof JSObject) {
                session.cast(com.hippo.quickjs.android.JSObject.class).getProperty("sessionReport")
                    .cast(com.hippo.quickjs.android.JSObject.class).setProperty("playerErrorCode", jsContext.createJSString(playerErrorCode));
            }
            else {
                LoggerManager.getInstance().printWarnLogs("BpkPlayerAdapterHandler", "Session is undefined, player error code not set");
            }
        });
    }

    /**
     * Works like setPlayerErrorCode, but stores statusCode as a JS number.
     */
    public void setStatusCode(final int statusCode) {
        coreExecutor.execute(() -> {
            JSValue session = mJSPlayerAdapter.getProperty("session");
            if(session instanceof JSObject) {
                session.cast(com.hippo.quickjs.android.JSObject.class).getProperty("sessionReport")
                    .cast(com.hippo.quickjs.android.JSObject.class).setProperty("statusCode", jsContext.createJSNumber(statusCode));
            }
            else {
                LoggerManager.getInstance().printWarnLogs("BpkPlayerAdapterHandler", "Session is undefined, status code not set");
            }
        });
    }
}
