/*
 * Contract for a single current URL that can be set, cleared and observed.
 */
package com.beltera.tvapp.data.browser.repository

import kotlinx.coroutines.flow.Flow

interface UrlRepository {

    fun setUrl(url: String)

    fun clear()

    fun observeUrl(): Flow<String?>

    fun isSet(): Boolean
}
