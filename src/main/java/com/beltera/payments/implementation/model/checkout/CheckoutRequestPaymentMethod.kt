/*
 * Memberless marker type; implementations such as GoogleBillingPaymentMethod can fill the
 * PaymentMethod field of CheckoutRequestBody.
 */
package com.beltera.payments.implementation.model.checkout

interface CheckoutRequestPaymentMethod
