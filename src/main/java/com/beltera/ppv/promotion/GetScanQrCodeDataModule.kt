/*
 * Binds GetScanQrCodeDataUseCase to GetScanQrCodeData without a scope in SingletonComponent, so
 * every injection constructs a new instance.
 */
package com.beltera.ppv.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetScanQrCodeDataModule {

    @Binds
    fun bindGetScanQrCodeDataUseCase(getScanQrCodeData: GetScanQrCodeData): GetScanQrCodeDataUseCase
}
