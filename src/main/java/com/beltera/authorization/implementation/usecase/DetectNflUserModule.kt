/*
 * Supplies DetectNflUser wherever DetectNflUserUseCase is injected. The binding is scoped to
 * SingletonComponent, so the whole application shares one instance.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.DetectNflUserUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DetectNflUserModule {

    @Binds
    @Singleton
    fun bindDetectNflUserUseCase(detectNflUser: DetectNflUser): DetectNflUserUseCase
}
