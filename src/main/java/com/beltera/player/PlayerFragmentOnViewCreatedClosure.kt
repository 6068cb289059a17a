package com.beltera.player

import com.beltera.keymoments.api.model.KeyMoment

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to PlayerFragment.updateKeyMomentsInFightCardBottomFragment
class PlayerFragmentOnViewCreatedClosure(instance: Any) :
    FunctionReferenceImpl(1, instance, PlayerFragment::class.java, "updateKeyMomentsInFightCardBottomFragment", "updateKeyMomentsInFightCardBottomFragment(Ljava/util/List;)V", 0),
    Function1<List<KeyMoment>, Unit> {

    /**
     * The receiver is cast to PlayerFragment, so this must be built with a PlayerFragment instance
     * or the call throws a ClassCastException.
     */
    override fun invoke(keyMoments: List<KeyMoment>) {
        (receiver as PlayerFragment).updateKeyMomentsInFightCardBottomFragment(keyMoments)
    }
}
