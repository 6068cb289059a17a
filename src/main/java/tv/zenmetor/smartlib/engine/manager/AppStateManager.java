/*
 * Reports device and app state to a JavaScript singleton named "AppStateManager" held by the
 * CoreEngine. It sends device info once at init, foreground and background transitions from the
 * process lifecycle, network availability with a numeric network-type code, and mute or unmute
 * crossings of the music stream volume. init() starts a network callback, a five-second polling
 * task on a single-thread scheduler, a content observer on system settings and the lifecycle
 * observer, and release() removes them. Every network path (callback, onReceive and polling) ends
 * in updateNetworkState(), which starts a new thread for each notification. activeNetworkType and
 * lastVolume carry state between these callbacks and the polling thread.
 */
package tv.zenmetor.smartlib.engine.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hippo.quickjs.android.JSContext;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.zenmetor.smartlib.LogTextBuilder;
import tv.zenmetor.smartlib.engine.CoreEngine;

/**
 * Implements LifecycleObserver so the ON_START and ON_STOP methods below are called. onReceive is
 * also reused by the network callback, which passes a null intent.
 */
public class AppStateManager extends BroadcastReceiver implements LifecycleObserver {

    public Context context = null;
    public boolean initialized = false;
    /**
     * Single thread, so polled updateNetworkState runs never overlap each other. They can still
     * overlap calls made directly from the network callback thread.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle to the repeating updateNetworkState task. It is null while polling is paused.
     */
    public ScheduledFuture networkObserverTask = null;
    public AudioManager audioManager = null;
    public ContentObserver volumeObserver = null;
    /**
     * Music stream volume at the last check. Values of 0 or 1 count as muted everywhere in this
     * class.
     */
    public int lastVolume = 0;
    /**
     * Type name of the last connected active network that was logged. It is null before the first
     * connection and after a loss, so the next connection logs all interfaces again.
     */
    public String activeNetworkType = null;
    /**
     * Held as Object and cast to ConnectivityManager.NetworkCallback when it is registered and
     * unregistered.
     */
    public Object networkCallback = null;

    public CoreEngine engine = null;

    /**
     * Prefers the application context, so the manager does not keep a shorter-lived context such
     * as an Activity alive.
     */
    public AppStateManager(Context appContext, CoreEngine engine) {
        if (appContext.getApplicationContext() != null) {
            context = appContext.getApplicationContext();
        } else {
            context = appContext;
        }
        this.engine = engine;

        initialized = false;
    }

    public void init() {
        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Initializing target app state manager...");
        // Repeated init calls do nothing until release() resets the flag.
        if (!initialized) {
            networkCallback = null;

            // Both observers run before setDeviceInfo and bind below. Initial network and mute
            // notifications can therefore reach the JS singleton before device info does.
            registerNetworkObserver();
            registerVolumeObserver();

            //Application manager
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    // Posted to the main looper, so the observer is added on the main thread
                    // whatever thread called init().
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(AppStateManager.this);
                }
            });

            //Debug
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                // Debug only: logs each interface as type=state.
                for (NetworkInfo net : connectivityManager.getAllNetworkInfo()) {
                    if (net != null) {
                        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", LogTextBuilder.of("Network:").append(net.getTypeName()).append("=").append(net.getState()).toString());
                    }
                }
            }

            initialized = true;

            //Detect device type
            String deviceType = "unknown";
            // Uses the CoreEngine singleton's context, not this.context. If it is null, isTv stays
            // false and the size check below is skipped, so the device is reported as a
            // smartphone.
            Context appContext = CoreEngine.getInstance().getContext();
            boolean isTv = false;
            if (appContext != null) {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Either the "com.google.android.tv" feature or the leanback feature marks the
                    // device as a TV.
                    isTv = packageManager.hasSystemFeature("com.google.android.tv")
                            || packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
                }
            }

            Context c = CoreEngine.getInstance().getContext();

            if (isTv) {
                deviceType = "tv";
            } else {
                DisplayMetrics metrics = new DisplayMetrics();

                if (c != null) {
                    WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        Display display = wm.getDefaultDisplay();
                        display.getMetrics(metrics);

                        // Each dimension in inches is its pixels divided by the dpi for that axis.
                        // Example: 1080x1920 at 480 dpi gives 2.25 by 4.0, a diagonal of about
                        // 4.59, so the device is a smartphone. 1600x2560 at 320 dpi gives 5 by 8,
                        // a diagonal of about 9.43, so it is a tablet.
                        float yInches = metrics.heightPixels / metrics.ydpi;
                        float xInches = metrics.widthPixels / metrics.xdpi;
                        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
                        // isTv is reused here to mean "large screen". A diagonal of 6.5 inches or
                        // more gives "tablet", not "tv".
                        isTv = diagonalInches >= 6.5;
                    }
                }

                if (isTv) {
                    deviceType = "tablet";
                } else {
                    deviceType = "smartphone";
                }
            }

            //Set device information
            String finalDeviceType = deviceType;
            // deviceType is reassigned above, so the lambda captures the copy in finalDeviceType.
            // The arguments are platform "Android", the OS release string and the detected type.
            engine.getSingleton("AppStateManager", (singleton) -> {
                JSContext jsContext = engine.getJSContext();
                JSFunction jsFunctionSetDeviceInfo = singleton.getProperty("setDeviceInfo").cast(JSFunction.class);

                jsFunctionSetDeviceInfo.invoke(singleton, new JSValue[] {
                        jsContext.createJSString("Android"),
                        jsContext.createJSString(Build.VERSION.RELEASE),
                        jsContext.createJSString(finalDeviceType)
                });

                //Bind
                JSFunction jsFunctionBind = singleton.getProperty("bind").cast(JSFunction.class);
                // bind is invoked only after setDeviceInfo, in the same singleton callback.
                jsFunctionBind.invoke(singleton, new JSValue[] {});
            });
        }
    }

    /**
     * Reverses init: removes the lifecycle observer on the main thread, unregisters both
     * observers, and clears initialized so init() can run again.
     */
    public void release() {
        //Application manager
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(AppStateManager.this);
            }
        });

        unregisterNetworkObserver();
        unregisterVolumeObserver();

        initialized = false;
    }

    /**
     * Process ON_START. The restarted polling task runs updateNetworkState at once, before JS is
     * told about the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        resumeNetworkObserver();

        engine.getSingleton("AppStateManager", (singleton) -> {
            JSFunction jsFunction = singleton.getProperty("notifyForeground").cast(JSFunction.class);
            jsFunction.invoke(singleton, new JSValue[] {});
        });
    }

    /**
     * Process ON_STOP stops polling. The network callback stays registered, and its onReceive path
     * calls resumeNetworkObserver, which restarts polling.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        pauseNetworkObserver();

        engine.getSingleton("AppStateManager", (singleton) -> {
            JSFunction jsFunction = singleton.getProperty("notifyBackground").cast(JSFunction.class);
            jsFunction.invoke(singleton, new JSValue[] {});
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Cancelling first drops any pending polled run. The update then runs on the caller's
        // thread, and resuming schedules a new run with zero delay, so the state is evaluated
        // twice in a row. The intent is never read.
        pauseNetworkObserver();
        updateNetworkState();
        resumeNetworkObserver();
    }

    /**
     * Sends a notification on every call, not only when the state changes. The first block only
     * logs when the active type name changes. The second block picks notifyNetworkAvailable with a
     * type code, or notifyNetworkLost when the active network is DISCONNECTED or there is none.
     */
    public final void updateNetworkState() {
        // At most one thread is created per call. It stays null for active states other than
        // CONNECTED or DISCONNECTED, such as CONNECTING, and then nothing is sent.
        Thread notifThread = null;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            //Network: type is changed?
            NetworkInfo activeInterface = connectivityManager.getActiveNetworkInfo();

            if (activeInterface != null) {
                if (activeInterface.getState() == NetworkInfo.State.CONNECTED) {
                    // Logs all interfaces only when the active type name differs from the
                    // remembered one, then remembers the new name.
                    if ((activeNetworkType == null) || (!activeNetworkType.equals(activeInterface.getTypeName()))) {
                        //New network detected - log all interfaces
                        for (NetworkInfo net : connectivityManager.getAllNetworkInfo()) {
                            if (net != null) {
                                LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", LogTextBuilder.of("Network:").append(net.getTypeName()).append("=").append(net.getState()).toString());
                            }
                        }

                        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", LogTextBuilder.of("Network:Active interface: ").append(activeInterface.getTypeName()).append("=").append(activeInterface.getState()).toString());
                        activeNetworkType = activeInterface.getTypeName();
                    }
                }
            }

            //Network: from connected to disconnected?
            if (activeInterface != null) {
                if (activeInterface.getState() == NetworkInfo.State.CONNECTED) {
                    // Codes: 99 unknown, 0 disconnected, 1 connected of another kind, 10 Wi-Fi
                    // without info, 11 or 12 Wi-Fi by band, 20 to 24 mobile, 30 ethernet. The
                    // value 99 stays only if the second query below returns null.
                    int networkType = 99; //Unknown

                    ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // The active network is queried a second time and can differ from
                    // activeInterface. If it now reads DISCONNECTED, code 0 is still sent through
                    // notifyNetworkAvailable.
                    NetworkInfo activeNetwork = conman.getActiveNetworkInfo();
                    if ((activeNetwork != null) && (activeNetwork.getState() == NetworkInfo.State.DISCONNECTED)) {
                        networkType = 0;
                    } else if ((activeNetwork != null) && (activeNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                        networkType = 1;

                        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                            if (wifiInfo != null) {
                                int freq = wifiInfo.getFrequency();
                                // Examples: 2437 MHz gives 11 and 5180 MHz gives 12. A frequency
                                // of exactly 5000, or one of 0 or less, keeps the code 1 that was
                                // set above.
                                if ((freq>0) && (freq<5000)) {
                                    networkType = 11; //Wifi 2.4 Ghz
                                } else if (freq>5000) {
                                    networkType = 12; //Wifi 5 Ghz
                                }
                            } else {
                                networkType = 10;
                            }
                        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                            // Subtypes not listed below also fall back to 20 through the default
                            // case.
                            networkType = 20; //Generic 3G/4G/5G

                            switch (activeNetwork.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_GSM:
                                    networkType = 21; //2G
                                    break;

                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 22; //3G
                                    break;

                                case TelephonyManager.NETWORK_TYPE_LTE:
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                case 19:
                                    networkType = 23; //4G
                                    break;

                                case TelephonyManager.NETWORK_TYPE_NR:
                                    networkType = 24; //5G
                                    break;

                                default:
                                    networkType = 20; //Generic 3G/4G/5G
                            }
                        } else if (activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET) {
                            // Other connected types, such as VPN or Bluetooth, keep code 1.
                            networkType = 30;
                        }
                    }

                    int finalNetworkType = networkType;
                    // The JS call runs on a new thread, so the caller's thread, which may be the
                    // scheduler or the connectivity callback thread, does not wait for it.
                    notifThread = new Thread() {
                        public void run() {
                            engine.getSingleton("AppStateManager", (singleton) -> {
                                JSFunction jsFunction = singleton.getProperty("notifyNetworkAvailable").cast(JSFunction.class);
                                jsFunction.invoke(singleton, new JSValue[] {
                                        engine.getJSContext().createJSNumber(finalNetworkType)
                                });
                            });
                        }
                    };

                } else if (activeInterface.getState() == NetworkInfo.State.DISCONNECTED) {
                    // Logs all interfaces only on the first loss after a known type, then clears
                    // the type so the next connection is logged again.
                    if (activeNetworkType != null) {
                        for (NetworkInfo net : connectivityManager.getAllNetworkInfo()) {
                            if (net != null) {
                                LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", LogTextBuilder.of("Network:").append(net.getTypeName()).append("=").append(net.getState()).toString());
                            }
                        }
                        activeNetworkType = null;
                    }

                    notifThread = new Thread() {
                        public void run() {
                            engine.getSingleton("AppStateManager", (singleton) -> {
                                JSFunction jsFunction = singleton.getProperty("notifyNetworkLost").cast(JSFunction.class);
                                jsFunction.invoke(singleton, new JSValue[] {});
                            });
                        }
                    };
                }
            } else {
                // Having no active network at all is handled the same way as a DISCONNECTED active
                // network.
                if (activeNetworkType != null) {
                    for (NetworkInfo net : connectivityManager.getAllNetworkInfo()) {
                        if (net != null) {
                            LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", LogTextBuilder.of("Network:").append(net.getTypeName()).append("=").append(net.getState()).toString());
                        }
                    }
                    activeNetworkType = null;
                }

                notifThread = new Thread() {
                    public void run() {
                        engine.getSingleton("AppStateManager", (singleton) -> {
                            JSFunction jsFunction = singleton.getProperty("notifyNetworkLost").cast(JSFunction.class);
                            jsFunction.invoke(singleton, new JSValue[] {});
                        });
                    }
                };
            }

            if (notifThread != null) {
                notifThread.start();
            }

        } //connectivityManager != null

    }

    /**
     * Order: an immediate state update, then five-second polling, then the system callback. Both
     * onAvailable and onLost go through onReceive with a null intent, which rechecks the whole
     * state rather than using the Network argument.
     */
    public void registerNetworkObserver() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        updateNetworkState();

        resumeNetworkObserver();

        if (connectivityManager != null) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    onReceive(context, null);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    onReceive(context, null);
                }
            };
            connectivityManager.registerNetworkCallback(builder.build(), (ConnectivityManager.NetworkCallback)networkCallback);
        }
    }

    public void pauseNetworkObserver() {
        if (networkObserverTask != null) {
            // cancel(true) can interrupt an update that is running on the scheduler thread.
            // Clearing the field makes repeated pauses do nothing.
            networkObserverTask.cancel(true);
            networkObserverTask = null;
        }

    }

    public void resumeNetworkObserver() {
        // Pausing first keeps at most one repeating task. The first run has zero delay, and later
        // runs start every five seconds. If a run throws, the executor suppresses all later runs
        // of that task.
        pauseNetworkObserver();

        networkObserverTask = scheduler.scheduleAtFixedRate(
                this::updateNetworkState, 0, 5, TimeUnit.SECONDS);
    }

    /**
     * Unregisters the callback only if one was registered, then always stops polling. Without a
     * context, the callback field is left as it is.
     */
    public void unregisterNetworkObserver() {
        if (context != null) {
            if (networkCallback != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)networkCallback);
                }
            }
            networkCallback = null;
        }
        pauseNetworkObserver();
    }

    /**
     * At startup only the muted case is reported. An audible volume sends nothing until it crosses
     * the threshold.
     */
    public void registerVolumeObserver() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume <= 1) {
            //Mute on startup
            engine.getSingleton("AppStateManager", (singleton) -> {
                JSFunction jsFunction = singleton.getProperty("notifyMute").cast(JSFunction.class);
                jsFunction.invoke(singleton, new JSValue[] {});
            });
        }

        lastVolume = volume;

        // The Handler on the main looper makes onChange run on the main thread.
        volumeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // onChange fires for any change under Settings.System, so the volume is read again
                // and compared with lastVolume. Example: 5 to 1 sends mute, 1 to 0 sends nothing,
                // and 0 to 3 sends unmute.
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if ((volume > 1) && (lastVolume <= 1)) {
                    engine.getSingleton("AppStateManager", (singleton) -> {
                        JSFunction jsFunction = singleton.getProperty("notifyUnmute").cast(JSFunction.class);
                        jsFunction.invoke(singleton, new JSValue[] {});
                    });

                } else if ((volume <= 1) && (lastVolume > 1)) {
                    engine.getSingleton("AppStateManager", (singleton) -> {
                        JSFunction jsFunction = singleton.getProperty("notifyMute").cast(JSFunction.class);
                        jsFunction.invoke(singleton, new JSValue[] {});
                    });
                }

                lastVolume = volume;
            }
        };

        // The true flag also observes descendant URIs of Settings.System.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    public void unregisterVolumeObserver() {
        // Expects registerVolumeObserver to have run, since it uses the observer stored there.
        context.getContentResolver().unregisterContentObserver(volumeObserver);
    }

}
