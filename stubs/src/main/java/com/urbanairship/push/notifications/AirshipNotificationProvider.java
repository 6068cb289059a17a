// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

/** The SDK's own notification builder: no pushes arrive here, so it builds none (each result is a cancel). */
public class AirshipNotificationProvider implements NotificationProvider {
    private final Context context;
    private final AirshipConfigOptions configOptions;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        this.context = context;
        this.configOptions = configOptions;
    }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return new NotificationArguments(message);
    }

    @Override
    public NotificationResult onCreateNotification(Context context, NotificationArguments arguments) {
        return NotificationResult.cancel();
    }

    @Override
    public void onNotificationCreated(Context context, Notification notification, NotificationArguments arguments) {
    }
}
