/*
 * Models whether a feature can be used, with an optional Reason attached when it cannot.
 */
package com.beltera.tvapp.data.source.model.featureavailability

sealed class Availability {
    object Available : Availability()
    data class NotAvailable(val reason: Reason? = null) : Availability() {
        inline fun <reified T : Reason> getReasonAs(): T? = reason as? T
        fun dueTo(reason: Reason) = reason == this.reason
    }
}
