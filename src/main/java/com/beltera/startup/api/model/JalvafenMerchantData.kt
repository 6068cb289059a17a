/*
 * Holds a single merchant id that is nullable and can be reassigned.
 */
package com.beltera.startup.api.model

data class JalvafenMerchantData(
        var merchantId: Int?
)
