// Stand-in for com.google.android.gms.cast.framework.CastContext from the Google Cast framework
// (play-services-cast-framework, not served by any registry here). There is no device discovery: no
// receiver is connected until connectReceiver is called (by a test, say), which opens a session and
// tells the CastStateListeners; disconnectReceiver ends it again.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    private static final String TAG = "CastContext";
    private static CastContext sharedInstance;

    private final Context appContext;
    private final SessionManager sessionManager = new SessionManager();
    private final CopyOnWriteArrayList<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();
    private volatile int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    public static synchronized CastContext getSharedInstance(@NonNull Context context) {
        if (sharedInstance == null) {
            Context app = context.getApplicationContext();
            sharedInstance = new CastContext(app != null ? app : context);
        }
        return sharedInstance;
    }

    @NonNull
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** One of the CastState values. */
    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(@NonNull CastStateListener listener) {
        castStateListeners.addIfAbsent(listener);
    }

    public void removeCastStateListener(@NonNull CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /** Connects a receiver that is the TV's active input. */
    public void connectReceiver(@NonNull String deviceName) {
        connectReceiver(deviceName, CastSession.ACTIVE_INPUT_STATE_YES);
    }

    /**
     * Connects a receiver with the given CastSession.ACTIVE_INPUT_STATE value: the state goes to
     * CONNECTING and then CONNECTED, and the listeners hear both, on the calling thread. A receiver
     * that is already connected is replaced.
     */
    public void connectReceiver(@NonNull String deviceName, int activeInputState) {
        if (sessionManager.getCurrentCastSession() != null) {
            disconnectReceiver();
        }
        Log.i(TAG, "connecting to " + deviceName);
        setCastState(CastState.CONNECTING);
        sessionManager.setCurrentCastSession(new CastSession(deviceName, activeInputState));
        setCastState(CastState.CONNECTED);
    }

    /** Ends the current session, if any; the state goes to NOT_CONNECTED and the listeners hear it. */
    public void disconnectReceiver() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session == null) {
            return;
        }
        Log.i(TAG, "disconnecting " + session);
        sessionManager.setCurrentCastSession(null);
        setCastState(CastState.NOT_CONNECTED);
    }

    private void setCastState(int state) {
        if (castState == state) {
            return;
        }
        castState = state;
        for (CastStateListener listener : castStateListeners) {
            listener.onCastStateChanged(state);
        }
    }

    @Override
    public String toString() {
        return "CastContext(" + appContext.getPackageName() + ", " + CastState.toString(castState) + ")";
    }
}
