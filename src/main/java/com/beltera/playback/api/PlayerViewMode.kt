/*
 * The four layouts a player view can take, passed to playback listeners.
 */
package com.beltera.playback.api

enum class PlayerViewMode {
    FULL_SCREEN,
    FULL_SCREEN_MULTIWINDOW,
    NORMAL,
    EPG_SCREEN;
}
