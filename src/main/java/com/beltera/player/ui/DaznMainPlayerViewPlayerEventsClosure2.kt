/*
 * Concatenates, without separators, the view's subscriber tag, player.view.player.events, and the
 * dispatchOrigin name.
 */
package com.beltera.player.ui

class DaznMainPlayerViewPlayerEventsClosure2(private val view: DaznMainPlayerView) : () -> String {

    override fun invoke() = view.scheduler.getSubscriberTag(view) + "player.view.player.events" + view.dispatchOrigin.name
}
