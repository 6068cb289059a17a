/*
 * Declares one operation, cancelAll, for clearing notifications; implementations decide its scope.
 */
package com.beltera.notifications.api

interface NotificationCancellingApi {
    fun cancelAll()
}
