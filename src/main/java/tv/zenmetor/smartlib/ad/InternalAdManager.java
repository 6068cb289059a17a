/*
 * Loads a PAL manager from whichever supported PAL SDK classes are on the classpath, exposes its
 * setters to the script side, and hands out PAL sessions. initOnSameThread tries the 17.1.0
 * classes once. init then tries the 16.3.4 classes only if no manager is set, registers callbacks
 * that deliver generated sessions into the pending AdPalSessionRequest, and passes a JS wrapper of
 * the manager to the script internalAdManager. generateAdPalSession shares that pending request
 * with the callbacks and with a ResetRequestTask thread that clears it after a delay. release
 * undoes the load so both init steps can run again.
 */
package tv.zenmetor.smartlib.ad;

import android.content.Context;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.Method;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.QuickJSUtils;
import tv.zenmetor.smartlib.ad.pal.AdPalManager;
import tv.zenmetor.smartlib.ad.pal.AdPalManager16_3_4;
import tv.zenmetor.smartlib.ad.pal.AdPalManager17_1_0;
import tv.zenmetor.smartlib.ad.pal.AdPalSession;
import tv.zenmetor.smartlib.ad.pal.AdPalSessionRequest;
import tv.zenmetor.smartlib.engine.CoreEngine;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;

public class InternalAdManager {

    public Context context = null;
    public CoreEngine coreEngine = null;
    public AdPalManager palManager = null;
    /**
     * The pending session request. generateAdPalSession sets it, the PAL callbacks fill it, and
     * generateAdPalSession, release or a ResetRequestTask set it back to null.
     */
    public AdPalSessionRequest palSessionRequest = null;
    public JSContext jsContext = null;
    public JSObject jsManager = null;
    public ResetRequestTask resetRequestTask = null;

    /**
     * Set once initOnSameThread has tried the 17.1.0 load, whether that succeeded or not; release
     * clears it.
     */
    public boolean palSdk17Initialized = false;
    /**
     * Set only after init has wired the callbacks and the JS wrapper without an exception. It
     * stops init from running twice and makes release do nothing before a load.
     */
    public boolean palManagerLoaded = false;

    public InternalAdManager(Context context, CoreEngine coreEngine) {
        if(context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
        this.coreEngine = coreEngine;
    }

    /**
     * Generate a PAL session, reusing the pending session request if there is one.
     * @param shouldAutoCleanSession if <b>true</b>, the pending request is kept and cleared 3 seconds later; otherwise it is cleared at once
     * @return the PAL session {@link AdPalSession}, or null when no PAL manager is loaded
     */
    public AdPalSession generateAdPalSession(boolean shouldAutoCleanSession) {
        // Example: a call with auto-clean true creates a request and starts generation. A second
        // call within 3 seconds stops the pending reset thread, finds the request still set and
        // reads its session again without a new generation. It then starts a fresh 3-second timer.
        if(palManager != null) {
            if(resetRequestTask != null) {
                // The flag is cleared before the interrupt, so the thread, woken early from its
                // sleep, sees it off and leaves the request in place.
                resetRequestTask.active = false;
                resetRequestTask.interrupt();
            }
            if(palSessionRequest == null) {
                // The request is assigned before generation starts, so the callback, which reads
                // palSessionRequest, has a request to deliver the session into.
                palSessionRequest = new AdPalSessionRequest();
                palManager.generateAdPalSession();
            }
            AdPalSession session = palSessionRequest.getAdPalSession();
            if(shouldAutoCleanSession) {
                resetRequestTask = new ResetRequestTask();
                resetRequestTask.start();
            } else {
                // Without auto-clean the request is dropped at once, so the next call starts a new
                // generation.
                palSessionRequest = null;
            }
            return session;
        }
        return null;
    }

    /**
     * @return the used {@link AdPalManager} instance
     */
    public AdPalManager getPalManager() {
        return palManager;
    }

    /**
     * Initialize a PAL manager, the one provided by PAL SDK 17.1.0 or the one provided by PAL SDK 16.3.4,
     * according to which one is present at runtime. Then register it inside core engine.
     */
    public void init() {
        // A failed pass leaves palManagerLoaded false, so a later call retries the whole sequence.
        if(!palManagerLoaded) {
            coreEngine.getCoreExecutor();
            jsContext = coreEngine.getJSContext();

            try {
                // A manager already set, such as one from initOnSameThread's 17.1.0 load, is kept;
                // 16.3.4 is tried only when none is set.
                if(palManager == null) {
                    try {
                        tryLoad16_3_4();
                        LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL SDK 16.3.4 loaded");
                    } catch(Exception error) {
                        LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL SDK not loaded (" + error.getMessage() + ", " + error.getCause() + ")");
                    }
                }
                // If neither SDK loaded, palManager is still null here and this call throws a
                // NullPointerException. The outer catch logs it, and palManagerLoaded stays false.
                palManager.registerPalManagerCallback(new AdPalManager.AdPalManagerCallback() {
                    @Override
                    public void onPalSessionGeneration(AdPalSession adPalSession) {
                        // The field is copied to a local first because a ResetRequestTask or
                        // another call may set it to null between the check and the use.
                        AdPalSessionRequest request = palSessionRequest;
                        if(request != null) {
                            request.setAdPalSession(adPalSession);
                        } else {
                            LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "Received a nonce success while the request has been reset");
                        }
                    }

                    @Override
                    public void onPalSessionGenerationFailure(Exception error) {
                        AdPalSessionRequest request = palSessionRequest;
                        if(request != null) {
                            // A failure is delivered into the same request as a null session.
                            request.setAdPalSession(null);
                        } else {
                            LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "Received a nonce failure while the request has been reset");
                        }
                    }
                });

                JSObject singleton = coreEngine.getCoreSingleton().getSingleton("SmartLib");
                jsManager = singleton.getProperty("internalAdManager").cast(JSObject.class);
                // The wrapper exposes eleven of the manager's methods to script code, each JS
                // function calling palManager directly. The reflected signatures must match
                // AdPalManager, or the lookup throws.
                JSObject palWrapper = QuickJSUtils.create(jsContext, "smartlib.AdPalManager");
                try {
                    palWrapper.setProperty("setDescriptionURL", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setDescriptionURL", String.class))));
                    palWrapper.setProperty("setOmidPartner", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setOmidPartner", String.class, String.class))));
                    palWrapper.setProperty("setOmidVersion", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setOmidVersion", String.class))));
                    palWrapper.setProperty("setPlayerType", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setPlayerType", String.class))));
                    palWrapper.setProperty("setPlayerVersion", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setPlayerVersion", String.class))));
                    palWrapper.setProperty("setPpid", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setPpid", String.class))));
                    palWrapper.setProperty("setVideoPlayerHeight", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setVideoPlayerHeight", int.class))));
                    palWrapper.setProperty("setVideoPlayerWidth", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setVideoPlayerWidth", int.class))));
                    palWrapper.setProperty("setWillAdAutoPlay", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setWillAdAutoPlay", boolean.class))));
                    palWrapper.setProperty("setWillAdPlayMuted", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("setWillAdPlayMuted", boolean.class))));
                    palWrapper.setProperty("reset", jsContext.createJSFunction(palManager, Method.create(Void.class, AdPalManager.class.getMethod("reset"))));
                } catch(NoSuchMethodException error) {
                    // A missing method only prints a stack trace. The wrapper is still handed to
                    // the script, holding the properties set before the failure.
                    error.printStackTrace();
                }
                // Hands the wrapper to the script internalAdManager read from the SmartLib
                // singleton. The manager is marked loaded only after this call returns without
                // throwing.
                jsManager.getProperty("setPalManager").cast(JSFunction.class).invoke(jsManager, palWrapper);
                palManagerLoaded = true;
                LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL manager loaded");
            } catch(Exception error) {
                LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL manager not loaded (" + error.getMessage() + ", " + error.getCause() + ")");
            }
        }
    }

    /**
     * Try once, on the calling thread, to load the PAL SDK 17.1.0 manager.
     */
    public void initOnSameThread() {
        // The flag is set whether loading succeeds or throws, so a missing SDK is not probed again
        // until release clears it.
        if(!palSdk17Initialized) {
            try {
                tryLoad17_1_0();
                LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL SDK 17.1.0 loaded");
            } catch(Exception error) {
                LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "PAL SDK 17.1.0 not present (" + error.getMessage() + ", " + error.getCause() + ")");
            }
            palSdk17Initialized = true;
        }
    }

    /**
     * Reset the {@link AdPalManager} and release its resources.
     */
    public void release() {
        if(palManagerLoaded) {
            // The manager is reset before it is released. Clearing both flags afterwards lets
            // initOnSameThread and init load a manager again.
            palManager.reset();
            palManager.release();
            palManager = null;
            palSessionRequest = null;
            palManagerLoaded = false;
            palSdk17Initialized = false;
        }
    }

    /**
     * Pass the user's consent settings for ad personalization to the PAL manager, if one is loaded.
     *
     * @param consentSettings An instance of com.google.ads.interactivemedia.pal.ConsentSettings
     */
    public void setConsentSettings(Object consentSettings) {
        // Settings passed while no manager is set are not stored, so they must be passed again
        // after a load.
        if(palManager != null) {
            palManager.setConsentSettings(consentSettings);
        }
    }

    /**
     * Load the PAL SDK 16.3.4 components: an implementation of {@link tv.zenmetor.smartlib.ad.pal.AdPalManager}
     * @throws Exception if a PAL SDK 16.3.4 class is missing
     */
    public void tryLoad16_3_4() throws Exception {
        LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "Trying to load PAL SDK 16.3.4...");
        // Class.forName throws ClassNotFoundException for a missing class. That stops the method
        // before palManager is assigned and leaves the previous value in place.
        Class.forName("com.google.ads.interactivemedia.pal.NonceGenerator");
        Class.forName("com.google.ads.interactivemedia.pal.NonceGeneratorException");
        Class.forName("com.google.ads.interactivemedia.pal.NonceGenerator$NonceGeneratorCallback");
        palManager = new AdPalManager16_3_4(context);
    }

    /**
     * Load the PAL SDK 17.1.0 components: an implementation of {@link tv.zenmetor.smartlib.ad.pal.AdPalManager}
     * @throws Exception if a PAL SDK 17.1.0 class is missing
     */
    public void tryLoad17_1_0() throws Exception {
        LoggerManager.getInstance().printDebugLogs("BpkAdMgr", "Trying to load PAL SDK 17.1.0...");
        // Same probing with the 17.1.0 class set; any absent class leaves palManager unchanged.
        Class.forName("com.google.ads.interactivemedia.pal.ConsentSettings");
        Class.forName("com.google.ads.interactivemedia.pal.NonceLoader");
        Class.forName("com.google.ads.interactivemedia.pal.NonceRequest");
        Class.forName("com.google.ads.interactivemedia.pal.NonceManager");
        palManager = new AdPalManager17_1_0(context);
    }

    /**
     * A thread which clears the pending session request after 3 seconds, unless deactivated
     */
    public class ResetRequestTask extends Thread {
        public boolean active = true;
        @Override
        public void run() {
            // An interrupt ends the sleep early and is swallowed; the active flag alone decides
            // whether the request is cleared.
            try { Thread.sleep(3000); } catch(InterruptedException error) {}
            if(active) {
                // As an inner class, the task writes the outer instance's field. A request cleared
                // here makes the next generateAdPalSession start a new generation.
                palSessionRequest = null;
            }
        }
    }
}
