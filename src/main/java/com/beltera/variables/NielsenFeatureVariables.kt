/*
 * Defines three Nielsen variables whose keys all begin with included_ and cover fixtures,
 * competitions and articles.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class NielsenFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    INCLUDED_FIXTURES("included_fixtures"),
    INCLUDED_COMPETITIONS("included_competitions"),
    INCLUDED_ARTICLES("included_articles")
}
