/*
 * Supplies the TieredPricingUpgradeFragment binding to fragments nested below that dialog, by
 * walking up two parent fragments from the fragment being injected and casting the result.
 */
package com.beltera.tieredpricing.implementation.tierchange

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
object ProvidedTieredPricingUpgradeModule {
    @Provides
    @FragmentScoped
    fun bindsTieredPricingUpgradeFragment(fragment: Fragment): TieredPricingUpgradeFragment {
        // Needs exactly two levels of nesting: requireParentFragment throws IllegalStateException
        // when a parent is missing, and the cast throws ClassCastException if the grandparent is
        // another type.
        return fragment
            .requireParentFragment()
            .requireParentFragment() as TieredPricingUpgradeFragment
    }
}
