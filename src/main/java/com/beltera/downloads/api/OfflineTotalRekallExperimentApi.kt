/*
 * Contract with one callback, onConnectionChanged, that takes no arguments and returns nothing.
 */
package com.beltera.downloads.api

interface OfflineTotalRekallExperimentApi {
    fun onConnectionChanged()
}
