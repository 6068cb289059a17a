/*
 * Defines each reaction kind as a drawable resource paired with two animation factors, a sideways
 * drift ratio and a fade timing. WatchPartyReactionView copies all three values when it is given a
 * type.
 */
package com.beltera.watchparty.implementation.reactions.model

import androidx.annotation.DrawableRes
import com.beltera.watchparty.implementation.R

/**
 * Every factor here lies between 0 and 1. For example, THUMBS_DOWN drifts the most at 0.15 and
 * CRYING_FACE has the lowest fade timing at 0.7.
 */
enum class ReactionType(
    @DrawableRes val drawableRes: Int,
    val xAxisMovementRatio: Double,
    val fadingTiming: Double
) {
    /**
     * Resource id 0 and zero factors mean this entry has no drawable, no drift and no fade.
     */
    NO_REACTION(0, 0.0, 0.0),
    SMILING_FACE(R.drawable.ic_reaction_smiling_face, xAxisMovementRatio = 0.1, fadingTiming = 0.8),
    CLAPPING_HANDS(R.drawable.ic_reaction_clapping_hands, xAxisMovementRatio = 0.05, fadingTiming = 0.9),
    FINGERS_CROSSED(R.drawable.ic_reaction_fingers_crossed, xAxisMovementRatio = 0.1, fadingTiming = 0.8),
    CRYING_FACE(R.drawable.ic_reaction_crying_face, xAxisMovementRatio = 0.1, fadingTiming = 0.7),
    THUMBS_DOWN(R.drawable.ic_reaction_thumbs_down, xAxisMovementRatio = 0.15, fadingTiming = 0.9);

    companion object {
        private const val NO_REACTION_ID = ""
        private const val SMILING_FACE_REACTION_ID = "smiling_face"
        private const val CLAPPING_HANDS_REACTION_ID = "clapping_hands"
        private const val FINGERS_CROSSED_REACTION_ID = "fingers_crossed"
        private const val CRYING_FACE_REACTION_ID = "crying_face"
        private const val THUMBS_DOWN_REACTION_ID = "thumbs_down"
    }
}
