// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationProvider;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the push settings and listeners. */
public class PushManager {
    private final CopyOnWriteArrayList<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;
    private NotificationProvider notificationProvider;
    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    /**
     * Never called here; Airship calls them on each push.
     */
    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    /**
     * Null until set; Airship starts with its own provider.
     */
    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }
}
