/*
 * Fragment-scoped lookup of the nearest ancestor fragment implementing FeatureBottomView, starting
 * from the parent; with none, first() throws NoSuchElementException.
 */
package com.beltera.ui.base

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FeatureBottomViewModule {

    @Provides
    fun provideFeatureBottomView(fragment: Fragment): FeatureBottomView =
        generateSequence(fragment.parentFragment) { it.parentFragment }.filterIsInstance<FeatureBottomView>().first()
}
