/*
 * Callback contract for consuming a cached link; each of the three callbacks defaults to doing
 * nothing.
 */
package com.beltera.deeplink.implementation.handler

interface DeepLinkHandlerApi<T> {
    fun handleDeepLink(doOnResolved: (T) -> Unit = {}, doOnMissed: () -> Unit = {}, doAnyway: () -> Unit = {})
}
