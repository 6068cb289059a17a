package com.beltera.tvapp.faster.startup

import android.app.Application
import com.beltera.faster.startup.application.FasterStartupApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FasterStartupTvModule {

    @Provides
    fun providesDaznApplication(application: Application): FasterStartupApplication =
        application as FasterStartupApplication
}
