/*
 * Supplies GetFeaturesDescription wherever GetFeaturesDescriptionUseCase is injected within the
 * activity component; the module is internal, so only this Kotlin module declares it.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface GetFeaturesDescriptionModule {

    @Binds
    fun bindGetFeaturesDescriptionUseCase(getFeaturesDescription: GetFeaturesDescription): GetFeaturesDescriptionUseCase
}
