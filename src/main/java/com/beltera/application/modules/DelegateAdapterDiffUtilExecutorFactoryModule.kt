/*
 * Hilt module in the singleton component that binds DelegateAdapterDiffUtilExecutorFactory to its
 * default implementation, so consumers depend only on the interface.
 */
package com.beltera.application.modules

import com.beltera.ui.delegateadapter.DefaultDelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DelegateAdapterDiffUtilExecutorFactoryModule {

    /**
     * Singleton scope means one factory instance is created and then shared by every injection
     * site in the application component.
     */
    @Singleton
    @Provides
    fun providesDelegateAdapterDiffUtilExecutorFactory(): DelegateAdapterDiffUtilExecutorFactory =
            DefaultDelegateAdapterDiffUtilExecutorFactory()
}
