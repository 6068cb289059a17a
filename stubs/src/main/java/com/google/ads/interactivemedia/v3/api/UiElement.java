// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Ad UI parts the SDK may draw over the player. */
public enum UiElement {
    AD_ATTRIBUTION,
    COUNTDOWN
}
