/*
 * Exposes VOD pre-roll settings, two of them untyped, read from feature variables.
 */
package com.beltera.player.ads.preroll

interface VodPreRollFeatureVariablesApi {

    val events: String?
    val rights: String?
    val duration: String?
    val standardTags: Any?
    val customTags: Any?
    val vodType: String?
}
