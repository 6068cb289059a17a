/*
 * Stateless singleton event emitted when the pause ad is hidden.
 */
package com.beltera.player.ads.pause.events

object PauseAdHide : PauseAdsEvent
