package com.beltera.ppv.promotion

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ProvidedModule {

    // The injected fragment sits two levels below the promotion fragment
    @Provides
    fun bindsPpvPromotionFragment(fragment: Fragment): TVPpvPromotionFragment {
        // Throws if the fragment lacks a parent or grandparent, and the cast fails unless the
        // grandparent is a TVPpvPromotionFragment.
        return fragment.requireParentFragment().requireParentFragment() as TVPpvPromotionFragment
    }
}
