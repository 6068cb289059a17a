/*
 * Exposes one nullable integer setting, the origin DVR window in milliseconds, for callers to
 * read.
 */
package com.beltera.player.configurator.featurevariables

interface AdsOriginManifestFeatureVariablesApi {

    val originDvrWindowMillis: Int?
}
