/*
 * Applies every injected tag modifier in turn, each one receiving the previous one's output; with
 * an empty set the tags come back unchanged, and the set's iteration order fixes the order of
 * application.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject

class CompositePreRollStandardTagsModifier @Inject constructor(
    private val modifiers: Set<@JvmSuppressWildcards PreRollStandardTagsModifier>
): PreRollStandardTagsModifier {

    override fun modify(tags: Map<String, String>, streamSpecification: StreamSpecification): Map<String, String> =
        modifiers.fold(initial = tags) { input, modifier -> modifier.modify(input, streamSpecification) }
}
