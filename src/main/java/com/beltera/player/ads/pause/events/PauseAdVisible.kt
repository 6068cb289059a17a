/*
 * Stateless singleton event emitted when the pause ad becomes visible.
 */
package com.beltera.player.ads.pause.events

object PauseAdVisible : PauseAdsEvent
