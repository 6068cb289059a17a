/*
 * Binds TransferListenerDazn as the @Singleton TransferListener, so all its users share one
 * listener, one id counter and one map of active requests.
 */
package com.beltera.android.exoplayer2.heuristic

import com.google.android.exoplayer2.upstream.TransferListener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TransferListenerDaznModule {

    @Binds
    @Singleton
    fun bindTransferListener(transferListenerDazn: TransferListenerDazn): TransferListener
}
