/*
 * Hilt module that maps TranslateRepository to TranslateRemoteRepository in the singleton
 * component, so injecting the interface yields the remote implementation.
 */
package com.beltera.tvapp.data.common.translate.di

import com.beltera.tvapp.data.common.translate.repository.TranslateRemoteRepository
import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TranslateModule {

    @Singleton
    @Binds
    abstract fun bindsTranslateRepository(
        translateRemoteRepository: TranslateRemoteRepository,
    ): TranslateRepository
}
