package com.beltera.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Resolves the view model store of the owner produced on demand
class PlayerFragmentSpecialInlinedViewModelsDefaultClosure2(@JvmField val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The owner producer runs again on every call, so the store comes from whatever owner it
     * returns at that moment.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
