// Stand-in for the Conviva analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; sessions keep what they are told, nothing is measured or sent.
package com.conviva.sdk;

public final class ConvivaSdkConstants {
    private ConvivaSdkConstants() {
    }

    public enum AdPlayer { CONTENT }

    public enum AdType { CLIENT_SIDE, SERVER_SIDE }

    public enum ErrorSeverity { FATAL, WARNING }

    public enum PlayerState { STOPPED, PLAYING, BUFFERING, PAUSED, UNKNOWN }

    public enum StreamType { UNKNOWN, LIVE, VOD }
}
