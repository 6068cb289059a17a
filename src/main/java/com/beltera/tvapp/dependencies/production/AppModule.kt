/*
 * Supplies app-wide Hilt bindings from the application context: two system services kept as
 * singletons and two device-form flags read from boolean resources. The flags are not scoped, so
 * each injection reads the resource again; consumers ask for them by the IS_TABLET and IS_TV
 * names.
 */
package com.beltera.tvapp.dependencies.production

import android.content.Context
import android.telephony.TelephonyManager
import androidx.work.WorkManager
import com.beltera.network.di.IS_TABLET
import com.beltera.network.di.IS_TV
import com.beltera.tvapp.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The as cast throws if getSystemService returns null, instead of handing out a null manager.
     */
    @Provides
    @Singleton
    fun provideTelephonyManager(
        @ApplicationContext appContext: Context
    ): TelephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    @Singleton
    fun provideWorkManager(
        @ApplicationContext applicationContext: Context
    ): WorkManager = WorkManager.getInstance(applicationContext)

    @Provides
    @Named(IS_TABLET)
    fun provideIsTablet(
        @ApplicationContext context: Context,
    ): Boolean = context.resources.getBoolean(R.bool.isTablet)

    @Provides
    @Named(IS_TV)
    fun provideIsTV(
        @ApplicationContext context: Context,
    ): Boolean = context.resources.getBoolean(R.bool.isTV)
}
