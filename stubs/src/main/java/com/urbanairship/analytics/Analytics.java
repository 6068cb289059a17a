// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.analytics;

/** Screen tracking. */
public class Analytics {
    private String currentScreen;

    /**
     * Only stores the name; Airship also records a screen-tracking event.
     */
    public void trackScreen(String screen) {
        currentScreen = screen;
    }
}
