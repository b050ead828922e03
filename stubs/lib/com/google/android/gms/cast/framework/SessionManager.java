// Stand-in for com.google.android.gms.cast.framework.SessionManager from the Google Cast framework
// (play-services-cast-framework, not served by any registry here): holds the current session, if any.
package com.google.android.gms.cast.framework;

import androidx.annotation.Nullable;

public class SessionManager {
    private volatile CastSession currentCastSession;

    SessionManager() {
    }

    /** The session with the connected receiver, or null when none is connected. */
    @Nullable
    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    void setCurrentCastSession(@Nullable CastSession session) {
        currentCastSession = session;
    }
}
