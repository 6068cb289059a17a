// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
