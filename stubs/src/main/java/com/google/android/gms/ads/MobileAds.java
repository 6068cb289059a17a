// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: written from this app's
// callers, not the vendor's code. Only the members the app calls; there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is nothing to set up, so initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // This runs before initialize returns, whereas the SDK calls back later.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
