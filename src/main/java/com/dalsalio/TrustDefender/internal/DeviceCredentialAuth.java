/*
 * Confirms the user through the device's lock-screen credential by asking KeyguardManager for a
 * confirm intent and handing that intent to a caller-supplied callback to launch. The callback's
 * returned result code is mapped to a strong-auth status. A missing callback, keyguard service or
 * intent yields NOT_POSSIBLE before anything is launched, while an exception thrown from the
 * callback yields FAILED.
 */
package com.dalsalio.TrustDefender.internal;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.dalsalio.TrustDefender.StrongAuth;

class DeviceCredentialAuth {

    private static final String logTag = LogHelper.tag(DeviceCredentialAuth.class);

    public DeviceCredentialAuth() {
    }

    /* Use DeviceCredential as auth provider */
    @TargetApi(21)
    public static StrongAuth.AuthenticationStatus confirmDeviceCredential(Context context, String title, String description,
            StrongAuth.StrongAuthCallback strongAuthCallback) {
        if (strongAuthCallback == null) { // No callback to launch the intent, so error out
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
        }

        Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);

        // A null service and an object of another type are both treated as having no keyguard to
        // ask.
        if (systemService == null || !(systemService instanceof KeyguardManager)) {
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
        }
        KeyguardManager keyguardManager = (KeyguardManager) systemService;

        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);

        // The keyguard gives no intent when it cannot confirm a credential, for example when no
        // secure lock is set.
        if (intent == null) {
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_NOT_POSSIBLE;
        }

        int resultCode;
        try {
            // The callback launches the intent and returns the activity's result code
            // synchronously, so this method's status depends entirely on that return.
            resultCode = strongAuthCallback.callIntent(intent);
        } catch (Throwable t) {
            LogHelper.error(logTag, "Unexpected exception occurred when calling callIntent method " + t.toString());
            // Any Throwable, Errors included, is reported as a failed attempt rather than as not
            // possible.
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_FAILED;
        }
        // Check result of intent
        if (resultCode == android.app.Activity.RESULT_OK) {
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_OK;
        } else if (resultCode == android.app.Activity.RESULT_CANCELED) {
            return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_CANCELLED;
        }
        // Any other code, such as a custom code from the callback, counts as failure.
        return StrongAuth.AuthenticationStatus.THM_STRONG_AUTH_FAILED;
    }

}
