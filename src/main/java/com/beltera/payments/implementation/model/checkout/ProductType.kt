/*
 * Two product kinds, each carrying its lowercase string in value.
 */
package com.beltera.payments.implementation.model.checkout

enum class ProductType(val value: String) {
    SUBSCRIPTION("subscription"),
    ADDON("addon")
}
