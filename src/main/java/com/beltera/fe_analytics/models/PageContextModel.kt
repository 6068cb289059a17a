/*
 * Describes a page for analytics; pageCategory is required and non-null, while the other fields
 * default to null.
 */
package com.beltera.fe_analytics.models

import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PageType

data class PageContextModel(
    val pageCategory : PageCategory,
    val pageCountry : String? = null,
    val pageLanguage : String? = null,
    val pageType : PageType? =null
)
