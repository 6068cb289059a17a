package com.beltera.share.implementation.intent

import com.beltera.environment.api.EnvironmentApi
import javax.inject.Inject
import android.content.Intent
import android.os.Build

internal class ShareChooserIntentFactory @Inject constructor(
        private val environmentApi: EnvironmentApi,
        private val preLollipopCreateChooserIntentApi: CreateChooserIntentApi,
        private val lollipopCreateChooserIntentApi: CreateChooserIntentApi,
        private val marshmallowIntentBuilderIntentApi: CreateChooserIntentApi
) {

    fun create(link: String): Intent {
        return when {
            // Exactly Lollipop MR1 gets the callback without FLAG_IMMUTABLE, which needs API 23.
            environmentApi.sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 -> lollipopCreateChooserIntentApi.create(link)
            // Every level above Lollipop MR1 uses the mutable pending intent; the order of these
            // checks does not matter since they are disjoint.
            environmentApi.sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1 -> marshmallowIntentBuilderIntentApi.create(link)
            else -> preLollipopCreateChooserIntentApi.create(link)
        }
    }
}
