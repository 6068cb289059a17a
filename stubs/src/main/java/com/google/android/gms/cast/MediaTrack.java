// Stand-in for the Google Cast SDK (play-services-cast), which no registry serves: only the members the app calls.
package com.google.android.gms.cast;

/**
 * Has no members here, unlike the Cast SDK class.
 */
public class MediaTrack {
}
