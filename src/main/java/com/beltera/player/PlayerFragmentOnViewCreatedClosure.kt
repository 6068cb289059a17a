/*
 * Adapts a stored receiver into a List<KeyMoment> callback.
 */
package com.beltera.player

import com.beltera.keymoments.api.model.KeyMoment

// Function reference to PlayerFragment.updateKeyMomentsInFightCardBottomFragment
class PlayerFragmentOnViewCreatedClosure(private val receiver: Any) :
    Function1<List<KeyMoment>, Unit> {

    /**
     * Casts the receiver on each call; a receiver that is not a PlayerFragment throws
     * ClassCastException.
     */
    override fun invoke(keyMoments: List<KeyMoment>) {
        (receiver as PlayerFragment).updateKeyMomentsInFightCardBottomFragment(keyMoments)
    }
}
