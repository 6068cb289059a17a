/*
 * Declares a suspending source of paywall image data, plus the exception raised when no matching
 * paywall is found.
 */
package com.beltera.tvapp.truedomain.ligasegunda.repository

import com.beltera.tvapp.truedomain.ligasegunda.model.LigaSegundaUrlImageModel

interface LigaSegundaUrlRepository {
    suspend fun getLigaSegundaContentfulData(): LigaSegundaUrlImageModel
    class NoPaywallInContentfulException : IllegalStateException("No matching special paywall found in Contentful")
}
