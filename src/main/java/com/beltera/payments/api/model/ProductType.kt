/*
 * Lists the two product kinds, ADDON and PPV, as plain constants.
 */
package com.beltera.payments.api.model

enum class ProductType {
    ADDON, PPV
}
