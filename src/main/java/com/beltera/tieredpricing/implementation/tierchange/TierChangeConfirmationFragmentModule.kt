/*
 * Supplies the TierChangeConfirmationFragment binding by casting the fragment that owns the
 * current FragmentComponent.
 */
package com.beltera.tieredpricing.implementation.tierchange

import androidx.fragment.app.Fragment

import com.beltera.tieredpricing.api.tierchange.TierChangeConfirmationFragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
object TierChangeConfirmationFragmentModule {
    @Provides
    @FragmentScoped
    fun bindsTierChangeConfirmationFragment(fragment: Fragment): TierChangeConfirmationFragment {
        // Only resolves when the binding is requested; for any other fragment type the cast throws
        // ClassCastException.
        return fragment as TierChangeConfirmationFragment
    }
}
