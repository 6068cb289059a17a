/*
 * Hilt module installed in the singleton component that provides one shared ApplicationScheduler
 * for the whole app.
 */
package com.beltera.scheduler

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.schedulers.Schedulers.computation
import io.reactivex.rxjava3.schedulers.Schedulers.io
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationSchedulerModule {

    @Singleton
    @Provides
    fun provideAndroidScheduler(): ApplicationScheduler {
        // Built from the RxAndroid main-thread scheduler, the io scheduler, and the computation
        // scheduler, which is passed again as the last argument.
        return AndroidScheduler(mainThread(), io(), computation(), computation())
    }
}
