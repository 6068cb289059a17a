/*
 * Pairs a freemium paywall benefit's text with one of four categories.
 */
package com.beltera.tvapp.truedomain.openbrowse.model

data class FreemiumPaywallBenefit (
    val text: String,
    val type: Type
){
    enum class Type {
        SPORT, DEVICES, FOLLOW, STATS
    }
}
