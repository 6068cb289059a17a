/*
 * Supplies Hilt singleton-component bindings for ExoPlayer track selection and main-thread
 * scheduling: the AdaptiveTrackSelection.Factory binding feeds the DefaultTrackSelector binding,
 * and both the Handler and the Looper bindings use the main looper.
 */
package com.beltera.player

import android.app.Application
import android.os.Handler
import android.os.Looper


import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class PlaybackModule {
    @Module
    @InstallIn(SingletonComponent::class)
    class AdaptiveTrackSelectorModule {

        /**
         * Unscoped, so each injection builds a new selector and, through the next provider, a new
         * factory.
         */
        @Provides
        fun provideTrackSelector(context: Application, factory: AdaptiveTrackSelection.Factory) = DefaultTrackSelector(context, factory)

        @Provides
        fun providesTrackSelectionFactory() = AdaptiveTrackSelection.Factory()

        @Provides
        fun providesHandler() = Handler(Looper.getMainLooper())

        @Provides
        fun providesLooper(): Looper = Looper.getMainLooper()
    }
}
