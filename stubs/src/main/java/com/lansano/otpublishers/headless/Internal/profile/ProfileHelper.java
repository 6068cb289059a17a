// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;

public final class ProfileHelper {
    public ProfileHelper(Context context) {
    }

    /** A file-name-safe suffix for the profile's preference store. */
    public String getPreferenceSuffix(String profileSyncId) {
        return profileSyncId == null ? "" : profileSyncId.replaceAll("[^A-Za-z0-9_-]", "_");
    }
}
