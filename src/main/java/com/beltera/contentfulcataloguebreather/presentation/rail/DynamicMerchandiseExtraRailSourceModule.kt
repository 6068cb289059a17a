/*
 * @IntoSet adds DynamicMerchandiseExtraRailSource to the multibound Set of ExtraRailSource.
 * Whoever injects that set gets this source alongside those other modules contribute, in no
 * guaranteed order.
 */
package com.beltera.contentfulcataloguebreather.presentation.rail

import com.beltera.rails.api.ExtraRailSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface DynamicMerchandiseExtraRailSourceModule {

    @Binds
    @IntoSet
    fun bindExtraRailSourceIntoSet(dynamicMerchandiseExtraRailSource: DynamicMerchandiseExtraRailSource): ExtraRailSource
}
