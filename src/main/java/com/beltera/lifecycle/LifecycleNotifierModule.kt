package com.beltera.lifecycle

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LifecycleNotifierModule {

    @Binds
    fun bindLifecycleNotifierApi(lifecycleNotifier: LifecycleNotifier): LifecycleNotifierApi
}
