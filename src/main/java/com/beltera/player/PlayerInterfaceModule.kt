package com.beltera.player

import androidx.compose.runtime.internal.StabilityInferred

import com.beltera.player.configurator.DefaultPlayerConstants
import com.beltera.player.configurator.PlayerConstants

import javax.inject.Singleton

@StabilityInferred(parameters = 0)
class PlayerInterfaceModule {

    /**
     * One set of default constants is shared for the whole singleton scope.
     */
    @Singleton
    fun providePlayerInterfaceConstParameters(): PlayerConstants = DefaultPlayerConstants()
}
