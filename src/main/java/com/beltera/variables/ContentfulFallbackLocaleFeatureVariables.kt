/*
 * Holds the Featurevisor key under which the Contentful fallback locale variable is read.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class ContentfulFallbackLocaleFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    CONTENTFUL_FALLBACK_LOCALE("fallback_locale"),
}
