package com.beltera.payments.api.model

/**
 * A purchase extra info.
 *
 * - hashedViewerId - Hashed viewer id
 * - daznId - Dazn Id
 */
data class PurchaseExtraInfo(val hashedViewerId: String?, val daznId: String?)
