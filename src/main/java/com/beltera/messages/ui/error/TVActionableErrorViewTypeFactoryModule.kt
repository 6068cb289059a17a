package com.beltera.messages.ui.error

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TVActionableErrorViewTypeFactoryModule {

    @Binds
    fun bindActionableErrorViewTypeFactory(tVActionableErrorViewTypeFactory: TVActionableErrorViewTypeFactory): ActionableErrorViewTypeFactory
}
