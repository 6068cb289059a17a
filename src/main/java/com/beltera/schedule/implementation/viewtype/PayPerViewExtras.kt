/*
 * Holds whether to show a pay-per-view indicator, and its label text.
 */
package com.beltera.schedule.implementation.viewtype

data class PayPerViewExtras(val showPayPerViewIndicator: Boolean, val payPerViewLabel: String)
