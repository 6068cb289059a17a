// Stand-in for the device data collector SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; nothing is collected or sent, a collection completes at once
// with no device data.
package com.jalvafen.api;

import android.content.Context;
import java.util.Hashtable;

public final class DataCollector {
    private static DataCollector instance;

    private Context context;
    private String merchantID;
    private int environment;
    private LocationConfig locationCollectorConfig = LocationConfig.SKIP;
    private Hashtable<String, String> deviceData;

    private DataCollector() {
    }

    public static synchronized DataCollector getInstance() {
        if (instance == null) {
            instance = new DataCollector();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public LocationConfig getLocationCollectorConfig() {
        return locationCollectorConfig;
    }

    public void setLocationCollectorConfig(LocationConfig locationCollectorConfig) {
        this.locationCollectorConfig = locationCollectorConfig;
    }

    public Hashtable<String, String> getDeviceData() {
        return deviceData;
    }

    /**
     * In this stub the handler runs at once on the calling thread, before collectForSession
     * returns, and only an empty merchant or session id fails; the real SDK reports from its own
     * background collection.
     */
    public void collectForSession(String sessionID, CompletionHandler handler) {
        if (merchantID == null || merchantID.isEmpty()) {
            handler.failed(sessionID, Error.INVALID_MERCHANT);
        } else if (sessionID == null || sessionID.isEmpty()) {
            handler.failed(sessionID, Error.INVALID_SESSION);
        } else {
            deviceData = null;
            handler.completed(sessionID);
        }
    }

    public interface CompletionHandler {
        void completed(String sessionID);

        void failed(String sessionID, Error error);
    }

    public enum LocationConfig {
        COLLECT,
        SKIP
    }

    public enum Error {
        INVALID_MERCHANT,
        INVALID_SESSION
    }
}
