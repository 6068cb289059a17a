/*
 * Sealed base for pause ad events, so when expressions over it can be exhaustive.
 */
package com.beltera.player.ads.pause.events

sealed interface PauseAdsEvent
