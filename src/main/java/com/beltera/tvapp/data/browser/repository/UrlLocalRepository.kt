/*
 * Holds the current browser URL in memory only, in a state flow that starts as null, so new
 * observers immediately receive the latest value.
 */
package com.beltera.tvapp.data.browser.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class UrlLocalRepository @Inject constructor() : UrlRepository {

    private val urlFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun setUrl(url: String) = urlFlow.update { url }

    override fun clear() = urlFlow.update { null }

    override fun observeUrl(): Flow<String?> = urlFlow

    /**
     * Null means no URL, so this turns false after clear() and stays false until setUrl is called.
     */
    override fun isSet(): Boolean = urlFlow.value != null
}
