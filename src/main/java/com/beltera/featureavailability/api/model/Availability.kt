/*
 * Models a feature as either the singleton Available or a NotAvailable carrying an optional
 * Reason, and both answer the visibility and logic checks.
 */
package com.beltera.featureavailability.api.model

sealed class Availability {
    /**
     * As a data class, NotAvailable() equals NotAvailable(null), and two instances with the same
     * reason are equal.
     */
    data class NotAvailable(val reason: Reason? = null) : Availability() {
        /**
         * Uses ==, so a NotAvailable with a null reason returns false for every argument;
         * NotAvailable(OPEN_BROWSE) dueTo OPEN_BROWSE is true.
         */
        infix fun dueTo(reason: Reason) = reason == this.reason

        override fun isFeatureVisible() = false
        override fun isLogicEnabled() = false
    }

    object Available : Availability() {
        override fun isFeatureVisible() = true
        override fun isLogicEnabled() = true
    }

    /**
     * Each subclass gives both checks the same value: true for Available and false for
     * NotAvailable.
     */
    abstract fun isFeatureVisible(): Boolean
    abstract fun isLogicEnabled(): Boolean
}
