// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
// No cast device is ever found: listeners are kept but never called, and there is no current session.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    /**
     * Ignores sessionClass; the Cast SDK calls the listener only for sessions of that class.
     */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add(listener);
    }

    public CastSession getCurrentCastSession() {
        return null;
    }
}
