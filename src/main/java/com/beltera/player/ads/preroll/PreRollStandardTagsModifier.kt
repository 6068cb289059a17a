/*
 * Adjusts a pre-roll standard tag map using the stream's specification.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PreRollStandardTagsModifier {
    fun modify(tags: Map<String, String>, streamSpecification: StreamSpecification): Map<String, String>
}
