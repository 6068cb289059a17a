package com.beltera.payments.api.model

/**
 *  Class representing the payment plan types.
 */
enum class PaymentPlan{
    /**
     * Payment plan type of weekly
     */
    WEEKLY,

    /**
     * Payment plan type of monthly
     */
    MONTHLY,

    /**
     * Payment plan type of instalments.
     */
    INSTALMENTS,

    /**
     * Payment plan type of annual.
     */
    ANNUAL,

    /**
     * Payment plan type of one-time payment
     */
    ONETIME

}
