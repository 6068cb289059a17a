package com.beltera.application.modules

import com.beltera.ui.delegateadapter.DefaultDelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory

import javax.inject.Singleton

/**
 * Supplies a single shared diff executor factory to the delegate adapters.
 */
class DelegateAdapterDiffUtilExecutorFactoryModule {

    /**
     * Scoped as a singleton, so every consumer gets the same factory instance.
     */
    @Singleton
    fun providesDelegateAdapterDiffUtilExecutorFactory(): DelegateAdapterDiffUtilExecutorFactory =
            DefaultDelegateAdapterDiffUtilExecutorFactory()
}
