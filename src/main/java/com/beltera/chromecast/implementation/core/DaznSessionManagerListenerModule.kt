/*
 * Binds DaznSessionManagerListener as the single app-wide SessionManagerListener<CastSession>, the
 * instance that ChromecastProxy injects and registers with the cast session manager.
 */
package com.beltera.chromecast.implementation.core

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DaznSessionManagerListenerModule {

    @Binds
    @Singleton
    fun bindSessionManagerListener(daznSessionManagerListener: DaznSessionManagerListener): SessionManagerListener<CastSession>
}
