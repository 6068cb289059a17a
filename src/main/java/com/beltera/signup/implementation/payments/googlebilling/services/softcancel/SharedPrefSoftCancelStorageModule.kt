/*
 * Backs the SoftCancelStorage interface with SharedPrefSoftCancelStorage, one instance per
 * application. Every reader and writer of the soft-cancel data therefore goes through the same
 * object.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface SharedPrefSoftCancelStorageModule {

    @Binds
    @Singleton
    fun bindSoftCancelStorage(sharedPrefSoftCancelStorage: SharedPrefSoftCancelStorage): SoftCancelStorage
}
