// Stand-in for the Google Cast SDK (play-services-cast-framework), which no registry serves: only the members the app calls.
// One context per process; no cast device is ever found, so the cast state never changes.
package com.google.android.gms.cast.framework;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext() {
    }

    /**
     * Ignores the context; the Cast SDK needs an options provider declared in the manifest and
     * throws without one.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public static synchronized CastContext getSharedInstance() {
        return sharedInstance;
    }

    public SessionManager getSessionManager() { return sessionManager; }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }
}
