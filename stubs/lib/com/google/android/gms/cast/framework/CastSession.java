// Stand-in for com.google.android.gms.cast.framework.CastSession from the Google Cast framework
// (play-services-cast-framework, not served by any registry here): a connection to one receiver device.
package com.google.android.gms.cast.framework;

public class CastSession {
    public static final int ACTIVE_INPUT_STATE_UNKNOWN = -1;
    public static final int ACTIVE_INPUT_STATE_NO = 0;
    public static final int ACTIVE_INPUT_STATE_YES = 1;

    private final String deviceName;
    private final int activeInputState;

    CastSession(String deviceName, int activeInputState) {
        this.deviceName = deviceName;
        this.activeInputState = activeInputState;
    }

    /** Whether the receiver is the active input of its TV: one of the ACTIVE_INPUT_STATE values. */
    public int getActiveInputState() {
        return activeInputState;
    }

    @Override
    public String toString() {
        return "CastSession(" + deviceName + ", activeInputState=" + activeInputState + ")";
    }
}
