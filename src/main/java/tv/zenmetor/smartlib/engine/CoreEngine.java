/*
 * Hosts one QuickJS runtime that runs the bundled smartlib.min.js asset and connects Java handlers
 * to it. init stores the Android context, creates the ad manager on the calling thread, then
 * queues loadEngine ahead of any other pending work and starts the executor, so loadEngine is the
 * first task on the executor's single thread. loadEngine evaluates the script, wraps its global
 * smartlib object in a CoreSingleton and passes each handler's JS object to the init of the
 * matching JS singleton. getManager and getSingleton reach JS through that same executor, and
 * release queues teardown there before stopping it and putting a fresh executor in its place.
 */
package tv.zenmetor.smartlib.engine;

import android.content.Context;
import android.content.res.AssetManager;

import com.hippo.quickjs.android.JSObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import tv.zenmetor.motorjs.JSContext;
import tv.zenmetor.motorjs.JSRuntime;
import tv.zenmetor.motorjs.QuickJS;
import tv.zenmetor.smartlib.ad.InternalAdManager;
import tv.zenmetor.smartlib.engine.executor.CoreExecutor;
import tv.zenmetor.smartlib.engine.executor.CoreJSCallback;
import tv.zenmetor.smartlib.engine.executor.CoreWorker;
import tv.zenmetor.smartlib.engine.manager.LoggerManager;
import tv.zenmetor.smartlib.engine.player.PlayerManagerHandler;
import tv.zenmetor.smartlib.engine.system.CacheHandler;
import tv.zenmetor.smartlib.engine.system.LoggerHandler;
import tv.zenmetor.smartlib.engine.system.MdnsHandler;
import tv.zenmetor.smartlib.engine.system.RequestHandler;
import tv.zenmetor.smartlib.plugins.omsdk.OMSDKPlugin;

public class CoreEngine {

    // DATA
    public static CoreEngine instance;

    // DATA
    public Context context;
    /**
     * Set only by init and cleared only by release, so each of them runs its body at most once
     * until the other has run.
     */
    public boolean initialized;
    public LoggerHandler logger;
    /**
     * Null until loadEngine has run on the executor thread, so getCoreSingleton returns null
     * before then.
     */
    public CoreSingleton singleton;
    public CoreExecutor executor;
    public InternalAdManager adManager;

    // JS RUNTIME
    public CoreWorker worker;
    /**
     * Created and first used on the executor thread inside loadEngine; later JS access goes
     * through the executor as well.
     */
    public JSRuntime jsRuntime;
    public JSContext jsContext;

    // SYSTEM FUNCTIONS
    public MdnsHandler mdnsHandler;
    public RequestHandler requestHandler;

    //PLUGINS
    public OMSDKPlugin omsdkPlugin;

    // MANAGER
    public PlayerManagerHandler playerManager;

    // CONSTRUCTOR
    public CoreEngine() {

        // GET LOGGER
        this.logger = LoggerManager.getInstance().getLoggerHandler();

        // CREATE EXECUTOR
        this.initialized = false;
        // Not started yet: commands passed to execute before init are held as pending and only run
        // once init calls start.
        this.executor = new CoreExecutor();
    }

    // METHODS
    private void loadEngine(Context context, long time) {

        // CREATE RUNTIME AND CONTEXT
        this.jsRuntime = new QuickJS.Builder().build().createJSRuntime();
        this.jsRuntime.setMaxStackSize(10000000);

        // The context is created from the runtime above, and releaseResources closes it before
        // that runtime.
        this.jsContext = this.jsRuntime.createJSContext();

        String script = null;
        try {

            // GET SCRIPT
            AssetManager assetManager = context.getAssets();
            InputStream is;

            try {
                is = assetManager.open("smartlib.min.js");
            } catch (IOException e) {
                is = null;
                e.printStackTrace();
            }

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            script = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // EVALUATE SCRIPT
        this.jsContext.evaluate(script, "smartlib.js");

        // LOAD SINGLETON
        JSObject jsSmartlib = this.jsContext.getGlobalObject().getProperty("smartlib").cast(JSObject.class);
        // Every later CoreSingleton lookup resolves names as properties of this smartlib object.
        this.singleton = new CoreSingleton(jsSmartlib);

        // REGISTER FUNCTIONS
        LoggerManager.getInstance().printDebugLogs("BpkCoreEngine", "Registering system functions...");

        // CREATE SYSTEM FUNCTIONS
        this.worker = new CoreWorker(this);

        // INIT SYSTEM FUNCTIONS
        this.singleton.initSingleton("LoggerManager", this.logger.createJSObject(this.jsContext));

        // this.context is already set, because init stores it before queueing this task.
        this.requestHandler = new RequestHandler(this.context, this.jsContext);
        this.singleton.initSingleton("RequestManager", this.requestHandler.createJSObject());

        // Unlike the other handlers, this one gets the engine itself rather than the JS context.
        this.mdnsHandler = new MdnsHandler(this.context, this);
        this.singleton.initSingleton("MdnsManager", this.mdnsHandler.createJSObject());

        // INIT INTERNAL ADMANAGER
        this.adManager.init();

        // INIT OMSDK PLUGIN
        this.omsdkPlugin = new OMSDKPlugin(this.context, this);
        // omsdkPlugin is created only here, so init can activate it only after this task has run.
        this.omsdkPlugin.init();

        this.playerManager = new PlayerManagerHandler(this.jsContext);
        // Each handler is built first and its JS object is then passed to the init of the JS
        // singleton with the same role.
        this.singleton.initSingleton("PlayerManager", this.playerManager.createJSObject());

        // Kept only as a local; the engine holds no field for the cache handler.
        CacheHandler cacheHandler = new CacheHandler(this.context, this.jsContext);
        this.singleton.initSingleton("CacheManager", cacheHandler.createJSObject());

        // time was captured in init before queueing, so the logged duration includes the wait for
        // the executor thread as well as the setup itself.
        LoggerManager.getInstance().printDebugLogs("BpkCoreEngine", "Took " + (System.currentTimeMillis() - time) + "ms to load");
    }

    // PUBLIC METHODS
    public static CoreEngine getInstance() {

        // CHECK INSTANCE
        if (CoreEngine.instance == null) {

            // CREATE INSTANCE
            CoreEngine.instance = new CoreEngine();
        }

        return CoreEngine.instance;
    }

    public Context getContext() {
        return this.context;
    }

    // RETURN EXECUTOR
    public CoreExecutor getCoreExecutor() {
        return this.executor;
    }

    public CoreSingleton getCoreSingleton() {
        return this.singleton;
    }

    public InternalAdManager getInternalAdManager() {
        return this.adManager;
    }

    public JSContext getJSContext() {
        return this.jsContext;
    }

    /**
     * Looks up a named property of the JS SmartLib singleton and hands it to the callback on the
     * executor thread. Before init the lookup is only queued; from another thread after start, the
     * caller waits up to 60 seconds for the callback.
     */
    public void getManager(String name, CoreJSCallback callback) {

        // RUN IN THREAD
        this.executor.execute(() -> {

            // GET MANAGER
            JSObject manager = this.singleton.getSingleton("SmartLib").getProperty(name).cast(JSObject.class);

            // RUN CALLBACK
            callback.run(manager);
        });
    }

    public PlayerManagerHandler getPlayerManager() {
        return this.playerManager;
    }

    public RequestHandler getRequestHandler() {
        return this.requestHandler;
    }

    /**
     * Same flow as getManager, but returns the cached singleton for key itself rather than one of
     * its properties.
     */
    public void getSingleton(String key, CoreJSCallback callback) {

        // RUN IN THREAD
        this.executor.execute(() -> {

            // GET SINGLETON
            JSObject singleton = this.singleton.getSingleton(key);

            // RUN CALLBACK
            callback.run(singleton);
        });
    }

    public CoreWorker getWorker() {
        return this.worker;
    }

    /**
     * synchronized so two concurrent callers cannot both pass the initialized check; repeated
     * calls do nothing until release clears the flag.
     */
    public synchronized void init(Context context) {

        // CHECK INITIALIZED
        if (!this.initialized) {

            // COMPUTE LOAD TIME
            long time = System.currentTimeMillis();

            // START TO LOAD
            LoggerManager.getInstance().printDebugLogs("BpkCoreEngine", "Loading engine...");
            LoggerManager.getInstance().printDebugLogs("BpkCoreEngine", "Version: 2683a90");

            // STORE CONTEXT
            this.context = context;

            // INIT INTERNAL ADMANAGER
            this.adManager = new InternalAdManager(context, this);
            // Runs on the caller's thread and must come before the queued loadEngine, which calls
            // adManager.init.
            this.adManager.initOnSameThread();

            // QUEUE ENGINE LOADING AND START EXECUTOR
            this.executor.executeFirst(() -> this.loadEngine(context, time));
            // start runs the pending list in order and waits up to 60 seconds for each task, so
            // loadEngine, queued first, is awaited before the plugin activation below uses
            // omsdkPlugin.
            this.executor.start();

            // INIT PLUGINS
            this.omsdkPlugin.activate();

            // INITIALIZE
            this.initialized = true;
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Clears the flag first, so a concurrent init cannot start loading again while teardown is
     * still being queued.
     */
    public void release() {

        // CHECK INITIALIZED
        if (this.initialized) {

            // NOT INITIALIZED ANYMORE
            this.initialized = false;

            // RELEASE IN THREAD
            this.executor.execute(() -> {

                // RELEASE MDNS HANDLER, ADMANAGER, PLUGINS AND RUNTIME
                this.releaseResources();
            });

            // STOP EXECUTOR
            this.executor.stop();
            // A shut-down service cannot be restarted, so a new executor replaces it; its service
            // is null, so commands wait in pending until a later init starts it.
            this.executor = new CoreExecutor();
        }
    }

    /**
     * Runs on the executor thread, the same thread that created these objects in loadEngine.
     */
    private void releaseResources() {

        // RELEASE MDNS HANDLER, ADMANAGER AND PLUGINS
        this.mdnsHandler.release();
        this.adManager.release();
        this.omsdkPlugin.release();

        // RELEASE RUNTIME
        this.jsContext.close();
        this.jsRuntime.close();
    }
}
