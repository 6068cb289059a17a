// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship;

import android.app.Application;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contact.Contact;
import com.urbanairship.push.PushManager;
import java.util.Locale;

/** The SDK instance: taking off makes it and hands it to the ready callback. */
public final class UAirship {
    private static UAirship instance;

    private final AirshipConfigOptions configOptions;
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final Contact contact = new Contact();
    private final Analytics analytics = new Analytics();
    private Locale localeOverride;

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    /**
     * Unlike the library, which calls back later once its setup is done, this calls back at once
     * on the caller's thread; a later call ignores its options and hands over the first instance.
     */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        if (instance == null) {
            instance = new UAirship(options);
        }
        if (callback != null) {
            callback.onAirshipReady(instance);
        }
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Contact getContact() {
        return contact;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setLocaleOverride(Locale locale) {
        localeOverride = locale;
    }

    public Locale getLocale() {
        return localeOverride != null ? localeOverride : Locale.getDefault();
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
