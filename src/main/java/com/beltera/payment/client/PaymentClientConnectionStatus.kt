/*
 * Connection outcome as two payload-free singletons, compared by identity.
 */
package com.beltera.payment.client

sealed class PaymentClientConnectionStatus {
    object Success : PaymentClientConnectionStatus()
    object Failure : PaymentClientConnectionStatus()
}
