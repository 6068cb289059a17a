/*
 * Declares a single nullable lookup of the presentation delay as a Long.
 */
package com.beltera.player.configurator.presentationdelay

interface PresentationDelayProviderApi {
    fun getPresentationDelay(): Long?
}
