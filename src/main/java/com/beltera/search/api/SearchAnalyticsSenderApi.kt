/*
 * Declares the contract for reporting search-button clicks to analytics.
 */
package com.beltera.search.api

interface SearchAnalyticsSenderApi {
    fun onSearchButtonClicked(origin: SearchButtonOrigin)
}
