/*
 * Binds DetectLigaSegundaUser as the single app-wide DetectLigaSegundaUserUseCase. The module is
 * internal, so it can't be referenced outside its own Kotlin module, though Hilt still installs
 * it.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.DetectLigaSegundaUserUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DetectLigaSegundaUserModule {

    @Binds
    @Singleton
    fun bindDetectLigaSegundaUserUseCase(detectLigaSegundaUser: DetectLigaSegundaUser): DetectLigaSegundaUserUseCase
}
