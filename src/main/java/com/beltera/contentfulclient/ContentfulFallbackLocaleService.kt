/*
 * Chooses the Contentful locale in two steps. A remote override applies when the feature allows
 * it; otherwise the session's content locale is printed in normalised form.
 */
package com.beltera.contentfulclient

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.session.api.locale.LocaleApi
import com.beltera.variables.ContentfulFallbackLocaleFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

/**
 * The content locale as "language-COUNTRY", e.g. "en-GB"; while the fallback locale feature is on,
 * its remote fallback_locale takes the place of it when set.
 */
class ContentfulFallbackLocaleService @Inject constructor(
    private val localeApi: LocaleApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val commonVariableApi: CommonVariableApi,
) : ContentfulFallbackLocaleApi {

    /**
     * The override wins whenever getFallbackLocale returns non-null; a missing or blank override
     * falls through to the normalised content locale.
     */
    override fun getContentfulLocale(): String =
        getFallbackLocale() ?: localeApi.getContentLocale().normalize().print()

    /**
     * The variable is read only after the visibility check, so with the feature hidden a remote
     * value is ignored even when set; a whitespace-only value also becomes null.
     */
    private fun getFallbackLocale(): String? =
        if (featureAvailabilityApi.contentfulFallbackLocaleAvailability.isFeatureVisible()) {
            commonVariableApi.getString(
                FeaturevisorToggle.CONTENTFUL_FALLBACK_LOCALE,
                ContentfulFallbackLocaleFeatureVariables.CONTENTFUL_FALLBACK_LOCALE
            )?.takeIf(String::isNotBlank)
        } else null
}
