// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.platforms.android;

public final class AndroidNetworkUtils {
    /** The SDK's value for a signal strength that is not known. */
    public static final int UNKNOWN_SIGNAL_STRENGTH = 1000;

    private AndroidNetworkUtils() {
    }

    public static int getSignalStrength() {
        return UNKNOWN_SIGNAL_STRENGTH;
    }
}
