/*
 * Makes every injection of AutologinApi receive AutologinService, one instance shared for as long
 * as the application's singleton component lives.
 */
package com.beltera.services.autologin

import com.beltera.session.api.api.services.autologin.AutologinApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AutologinServiceModule {

    @Binds
    @Singleton
    fun bindAutologinApi(autologinService: AutologinService): AutologinApi
}
