// Stand-in for com.google.android.gms.cast.framework.CastStateListener from the Google Cast framework
// (play-services-cast-framework, not served by any registry here).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** Called with one of the CastState values whenever the cast state changes. */
    void onCastStateChanged(int newState);
}
