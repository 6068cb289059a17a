package com.beltera.payments.api.model

/**
 * Enum class representing the methods used for request to get available offers.
 */
enum class OffersRequestMethod {
    /**
     * Selects the HTTP method for the offers request.
     */
    POST,

    GET
}
