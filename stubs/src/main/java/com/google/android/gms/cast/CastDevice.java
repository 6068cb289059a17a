// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() { return friendlyName; }
}
