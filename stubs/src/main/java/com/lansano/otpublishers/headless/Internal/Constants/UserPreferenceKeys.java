// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.Internal.Constants;

import java.util.Collections;
import java.util.Set;

public final class UserPreferenceKeys {
    /** Keys kept per user profile; the stand-in keeps none apart, so every key lives in the common store. */
    public static final Set<String> KEYS = Collections.emptySet();

    private UserPreferenceKeys() {
    }
}
