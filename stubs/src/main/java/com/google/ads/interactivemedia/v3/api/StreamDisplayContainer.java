// Stand-in for the Google IMA SDK (interactivemedia v3), which no registry serves: written from this app's
// callers, not the vendor's code. Only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

/** The view the ad UI goes into and the player that plays the stream. */
public interface StreamDisplayContainer {
    ViewGroup getAdContainer();

    VideoStreamPlayer getVideoStreamPlayer();
}
