package com.beltera.player

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view model store owner
class PlayerFragmentSpecialInlinedViewModelsDefaultClosure(@JvmField val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * The same fragment instance passed in is always returned, so it serves as its own owner.
     */
    override fun invoke(): Fragment = thisViewModels
}
