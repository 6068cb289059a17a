/*
 * Hilt binding that supplies MarcoPoloService wherever MarcoPoloApi is injected, keeping one
 * instance for the application's lifetime.
 */
package com.beltera.marcopolo.implementation

import com.beltera.marcopolo.api.MarcoPoloApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MarcoPoloServiceModule {

    @Binds
    @Singleton
    fun bindMarcoPoloApi(marcoPoloService: MarcoPoloService): MarcoPoloApi
}
