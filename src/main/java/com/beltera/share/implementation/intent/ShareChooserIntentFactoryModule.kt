/*
 * Builds ShareChooserIntentFactory by hand from the environment API and three chooser intent
 * builders, passing them in its constructor's positional order. The provider is unscoped, so every
 * injection receives a newly constructed factory.
 */
package com.beltera.share.implementation.intent

import com.beltera.environment.api.EnvironmentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object ShareChooserIntentFactoryModule {

    @Provides
    fun provideShareChooserIntentFactory(
        environmentApi: EnvironmentApi,
        preLollipopChooserIntentBuilder: PreLollipopChooserIntentBuilder,
        lollipopChooserIntentBuilder: LollipopChooserIntentBuilder,
        marshmallowChooserIntentBuilder: MarshmallowChooserIntentBuilder,
    ) = ShareChooserIntentFactory(environmentApi, preLollipopChooserIntentBuilder, lollipopChooserIntentBuilder, marshmallowChooserIntentBuilder)
}
