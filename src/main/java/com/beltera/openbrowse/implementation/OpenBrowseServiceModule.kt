/*
 * Hilt binding under which OpenBrowseApi is served by a single OpenBrowseService kept for the
 * application's lifetime.
 */
package com.beltera.openbrowse.implementation

import com.beltera.openbrowse.api.OpenBrowseApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OpenBrowseServiceModule {

    @Binds
    @Singleton
    fun bindOpenBrowseApi(openBrowseService: OpenBrowseService): OpenBrowseApi
}
