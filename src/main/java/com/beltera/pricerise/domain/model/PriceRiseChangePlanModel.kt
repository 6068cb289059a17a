/*
 * Holds four mutable strings, serviceName, relativeUrl, method and body, each empty by default.
 */
package com.beltera.pricerise.domain.model

data class PriceRiseChangePlanModel(
    var serviceName: String = "",
    var relativeUrl: String = "",
    var method: String = "",
    var body: String = ""
)
