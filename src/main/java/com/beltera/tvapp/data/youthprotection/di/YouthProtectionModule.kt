/*
 * Binds YouthProtectionRepository to YouthProtectionRemoteRepository in Hilt's singleton
 * component. Any class injecting the interface receives the remote implementation. Dagger
 * generates the wiring for this bodiless abstract method.
 */
package com.beltera.tvapp.data.youthprotection.di

import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRemoteRepository
import com.beltera.tvapp.data.youthprotection.repository.YouthProtectionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class YouthProtectionModule {

    @Singleton
    @Binds
    abstract fun bindsYouthProtectionRepository(
        youthProtectionRemoteRepository: YouthProtectionRemoteRepository
    ): YouthProtectionRepository

}
