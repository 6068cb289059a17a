// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Settings of one SDK session: the player's name and the publisher-provided id. */
public interface ImaSdkSettings {
    String getPlayerType();

    void setPlayerType(String playerType);

    String getPpid();

    void setPpid(String ppid);
}
