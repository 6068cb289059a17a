/*
 * Lists where a track selector request can come from: the player or Chromecast.
 */
package com.beltera.trackselector

enum class TrackSelectorOrigin {
    PLAYER,
    CHROMECAST
}
