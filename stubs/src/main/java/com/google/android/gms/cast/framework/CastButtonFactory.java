// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    // No route is ever found, so the button has nothing to offer and stays hidden.
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // The Cast SDK instead gives the button the cast route selector.
        button.setVisibility(android.view.View.GONE);
    }
}
