/*
 * Makes TVActionableErrorViewTypeFactory the app-wide singleton behind
 * ActionableErrorViewTypeFactory; a second binding of that interface anywhere in the graph would
 * fail Dagger's build.
 */
package com.beltera.messages.ui.error

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVActionableErrorViewTypeFactoryModule {

    @Binds
    @Singleton
    fun bindActionableErrorViewTypeFactory(tVActionableErrorViewTypeFactory: TVActionableErrorViewTypeFactory): ActionableErrorViewTypeFactory
}
