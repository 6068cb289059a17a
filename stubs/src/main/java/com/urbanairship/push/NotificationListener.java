// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);

    /** Returns whether the app handled the opening itself. */
    boolean onNotificationOpened(NotificationInfo notificationInfo);

    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);
}
