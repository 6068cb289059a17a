// Stand-in for the TrustDefender SDK (here under its renamed package), which no registry serves: written from this
// app's callers, not the vendor's code. Only the members the SDK's device credential check uses.
package com.dalsalio.TrustDefender;

import android.content.Intent;

public final class StrongAuth {
    private StrongAuth() {
    }

    public enum AuthenticationStatus {
        THM_STRONG_AUTH_OK,
        THM_STRONG_AUTH_CANCELLED,
        THM_STRONG_AUTH_FAILED,
        THM_STRONG_AUTH_NOT_POSSIBLE
    }

    /** The app launches the intent and returns the activity's result code. */
    public interface StrongAuthCallback {
        int callIntent(Intent intent);
    }
}
