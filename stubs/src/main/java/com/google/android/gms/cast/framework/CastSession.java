// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
// A session exists only while connected to a cast device; none is ever found here, so none is made.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import java.io.IOException;

public class CastSession extends Session {
    private final CastDevice castDevice;

    public CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() { return castDevice; }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) throws IOException {
    }

    /**
     * Sends nothing here; the Cast SDK sends to the receiver and returns a PendingResult.
     */
    public void sendMessage(String namespace, String message) {
    }
}
