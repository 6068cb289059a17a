/*
 * Three nullable source-system fields; marketplace is private yet still counts in equality.
 */
package com.beltera.payment.client

data class ExternalSourceSystemData(
    val name: String?,
    val sourceSystemUserId: String?,
    private val marketplace: String?
)
