package com.beltera.payments.api.model

/**
 * Class representing the either purchase type.
 */
enum class PaymentType{

    /**
     * Purchase type of free trial
     */
    FREE_TRIAL,

    /**
     * Purchase type of a hard offer
     */
    HARD_OFFER
}
