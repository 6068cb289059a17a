/*
 * Discovers mDNS services of one type with JmDNS on a background thread and forwards the results
 * to a DiscoveryListener. The manager keeps one runner per discovery: discoverServices starts one
 * only while no listener is stored, and stopServiceDiscovery signals the runner and clears the
 * listener. The runner takes a Wi-Fi multicast lock, tries up to 20 times, 50 ms apart, to create
 * JmDNS, and adds a ServiceListener. It then sleeps in one-second steps until running is cleared,
 * and cleanup closes JmDNS and releases the lock.
 */
package tv.zenmetor.smartlib.engine.manager;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public class InternalMdnsManager {
    /**
     * Every error code passed in this class is 0. Found and lost services arrive on JmDNS listener
     * threads, and the other callbacks come from the runner thread.
     */
    public interface DiscoveryListener {
        void onStartDiscoveryFailed(String serviceType, int errorCode);
        void onStopDiscoveryFailed(String serviceType, int errorCode);
        void onDiscoveryStarted(String serviceType);
        void onDiscoveryStopped(String serviceType);
        void onServiceFound(ServiceInfo serviceInfo);
        void onServiceLost(ServiceInfo serviceInfo);
    }

    public Context context = null;
    public InternalMdnsRunner runner = null;
    public String serviceType = null;

    public DiscoveryListener listener = null;

    public InternalMdnsManager(Context context, String serviceType) {
        this.context = context;
        this.serviceType = serviceType;
    }

    public void discoverServices(DiscoveryListener listener) {
        // Only the first listener starts discovery. Later calls do nothing until discovery is
        // stopped, which clears the listener.
        if (this.listener == null) {
            this.listener = listener;

            if (runner != null) {
                // A runner still referenced from an earlier discovery is signalled to stop before
                // a new one replaces it.
                runner.stopRunner();
            }

            runner = new InternalMdnsRunner(context, serviceType, listener);
            runner.startRunner();
        }
    }

    /**
     * The listener argument is not used. Whatever runner is current is stopped, and clearing the
     * listener lets the next discoverServices start a new runner.
     */
    public void stopServiceDiscovery(DiscoveryListener listener) {
        if (runner != null) {
            runner.stopRunner();
            // The interrupt can end a one-second sleep early, so the loop sees running == false
            // without waiting out the full second.
            runner.interrupt();
        }
        this.listener = null;
    }

    public static class InternalMdnsRunner extends Thread {
        public Context context = null;
        public String serviceType = null;
        /**
         * Set true in the constructor. stopRunner clears it, and the run loop and the
         * post-creation check both read it.
         */
        public boolean running = false;

        public DiscoveryListener listener = null;

        public JmDNS jmDns = null;
        public ServiceListener serviceListener = null;
        public WifiManager.MulticastLock multicastLock = null;

        public InternalMdnsRunner(Context context, String serviceType, DiscoveryListener listener) {
            super();

            this.context = context;
            this.serviceType = serviceType;
            this.listener = listener;

            this.running = true;
        }

        @Override
        public void run() {
            //Init multicast receiver
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            multicastLock = wifiManager.createMulticastLock("SmartLib.DNSLock");
            // Reference counted, and acquired and released exactly once per run through cleanup.
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();

            try {
                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner started " + this.hashCode());

                //Create mDNS client
                for (int i=0; i<20; i++) {
                    try {
                        // Binds to the wildcard address. Each IOException is ignored and retried
                        // after 50 ms, for at most 20 attempts and about one second of sleeping.
                        jmDns = JmDNS.create(InetAddress.getByName("0.0.0.0"), "");
                        break;

                    } catch (IOException ioe) {
                    }

                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                    }
                }

                if (jmDns == null) {
                    LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner start failed " + this.hashCode());
                    cleanup();
                    stopRunner();
                    // Failure is reported only after the lock has been released.
                    listener.onStartDiscoveryFailed(serviceType, 0);
                    return;
                }

                // A stop requested while JmDNS was being created ends the thread without
                // onDiscoveryStarted or onDiscoveryStopped.
                if (!running) {
                    cleanup();
                    return;
                }

                //Start discovery
                listener.onDiscoveryStarted(serviceType);

                serviceListener = new ServiceListener() {
                    @Override
                    public void serviceAdded(ServiceEvent event) {
                    }
                    @Override
                    public void serviceRemoved(ServiceEvent event) {
                        listener.onServiceLost(
                                event.getInfo()
                        );
                    }
                    @Override
                    public void serviceResolved(ServiceEvent event) {
                        listener.onServiceFound(
                                event.getInfo()
                        );
                    }
                };

                jmDns.addServiceListener(serviceType, serviceListener);

                while (running) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }

                cleanup();

                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner stopped " + this.hashCode());

                listener.onDiscoveryStopped(serviceType);

            } catch (Exception e) {
                cleanup();
            }
        }

        public void startRunner() {
            start();
        }

        public void stopRunner() {
            running = false;
        }

        /**
         * Removes registrations and the listener, then closes JmDNS. An IOException there is
         * reported as onStopDiscoveryFailed, and the multicast lock is released either way.
         */
        public final void cleanup() {
            try {
                if (jmDns != null) {
                    jmDns.unregisterAllServices();
                    if (serviceListener != null) {
                        jmDns.removeServiceListener(serviceType, serviceListener);
                    }
                    jmDns.close();
                }
            } catch (IOException ioe) {
                listener.onStopDiscoveryFailed(serviceType, 0);
            }

            if (multicastLock != null) {
                multicastLock.release();
            }
        }
    }
}
