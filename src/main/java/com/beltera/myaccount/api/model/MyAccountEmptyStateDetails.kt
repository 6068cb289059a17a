/*
 * Bundles title, tagline and body text, all three non-null strings.
 */
package com.beltera.myaccount.api.model

data class MyAccountEmptyStateDetails(
        val title: String,
        val tagline: String,
        val bodyText: String
)
