/*
 * Contract for a nullable source name and a nullable DAI flag.
 */
package com.beltera.playback.api.model

interface NamedSource {
    val sourceName: String?
    val daiObject: Boolean?
}
