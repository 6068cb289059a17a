/*
 * Lists the supported payment method kinds, with None for no supported method.
 */
package com.beltera.payments.api.model

enum class SupportedPaymentMethodType {
    GooglePay,
    Amazon,
    None
}
