/*
 * Connects a host player to the engine's player adapter handler. attachPlayer accepts any object
 * that implements IGenericPlayerApi and keeps it. When the player is also a GenericPlayerApi, it
 * is linked back to this adapter so the player can reach its handler. The getters for name,
 * version, capabilities, bitrate, position and duration read from the attached player, and fall
 * back to fixed defaults when no player is attached. Registering in the shared
 * CGenericPlayerEventListener is separate from attaching and is undone by the matching
 * detach-from-singleton call.
 */
package tv.zenmetor.smartlib.player;

import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import java.util.HashMap;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.engine.player.PlayerAdapterHandler;

public class GenericPlayerAdapter extends PlayerAdapterHandler {
    private static final String TAG = "BpkGenericPlayerAdapter";
    /**
     * Fallback capabilities, reported when no player is attached or when the player returns null;
     * ad tracking is reported as false.
     */
    private HashMap<String, Object> mCapabilities;

    private IGenericPlayerApi mIPlayer;
    private GenericPlayerApi mPlayer;


    public GenericPlayerAdapter() {
        this.mCapabilities = new HashMap();
        this.mCapabilities.put("adTracking", false);
    }

    public void initSessionPlayerObjects() {
    }

    public void releaseSessionPlayerObjects() {
    }

    /**
     * Returns false and changes nothing when checkPlayer rejects the object; otherwise the parent
     * records the player before this class keeps its own typed references.
     */
    public boolean attachPlayer(JSObject handler, Object player, Object notifier) {
        if (checkPlayer(player, notifier)) {
            super.attachPlayer(handler, player, notifier);
            mIPlayer = (IGenericPlayerApi) player;
            if (mIPlayer instanceof GenericPlayerApi) {
                mPlayer = (GenericPlayerApi) mIPlayer;
                mPlayer.setPlayerAdapterHandler(this);
            }
            return true;
        }
        return false;
    }

    /**
     * The player's back-link to this adapter is cleared before the references are dropped, so the
     * detached player no longer points at this adapter.
     */
    public void detachPlayer() {
        if (mPlayer != null) {
            mPlayer.setPlayerAdapterHandler(null);
            mPlayer = null;
        }
        mIPlayer = null;
        super.detachPlayer();
    }

    /**
     * Attach the player to the SmartLib singleton
     */
    public void attachPlayerFromSmartLibSingleton() {
        LoggerManager.getInstance().printDebugLogs(TAG, "Attaching generic player to SmartLib singleton");
        CGenericPlayerEventListener.getInstance().addAdapter(this);
    }

    /**
     * Detach the player from the SmartLib singleton
     */
    public void detachPlayerFromSmartLibSingleton() {
        LoggerManager.getInstance().printDebugLogs(TAG, "Detaching generic player from SmartLib singleton");
        CGenericPlayerEventListener.getInstance().removeAdapter(this);
    }

    public boolean checkPlayer(Object player, Object notifier) {
        // Accepts any IGenericPlayerApi implementation, including GenericPlayerApi subclasses; the
        // notifier argument is not examined.
        return player instanceof IGenericPlayerApi || player instanceof GenericPlayerApi;
    }

    public String getName() {
        return this.mIPlayer == null ? "Generic" : this.mIPlayer.getPlayerName();
    }

    public String getVersion() {
        return this.mIPlayer == null ? "0" : this.mIPlayer.getVersion();
    }

    public JSValue getCapabilities() {
        JSContext context = CoreEngine.getInstance().getJSContext();
        // The player's getCapabilities is called twice, once for the null test and once for the
        // conversion; either map is converted to a JS object in the engine singleton's context.
        return this.mIPlayer != null && this.mIPlayer.getCapabilities() != null ? QuickJSUtils.toJS(context, this.mIPlayer.getCapabilities()).cast(JSObject.class) : QuickJSUtils.toJS(context, this.mCapabilities).cast(JSObject.class);
    }

    public int getBitrate() {
        // -1 marks an unknown bitrate while no player is attached, whereas position and duration
        // below fall back to 0.
        return this.mIPlayer != null ? this.mIPlayer.getCurrentBitrate() : -1;
    }

    public double getPosition() {
        return this.mIPlayer != null ? this.mIPlayer.getCurrentPosition() : 0D;
    }

    public double getDuration() {
        return this.mIPlayer != null ? this.mIPlayer.getTotalDuration() : 0D;
    }


}
