/*
 * Models a user's subscription type as a closed set: none, native Google, or another named type.
 */
package com.beltera.myaccount.api.model

sealed class UserSubscriptionType {
    abstract val name: String?

    data class Other(override val name: String?) : UserSubscriptionType()
    object None : UserSubscriptionType() {
        override val name: String? = null
    }

    object NativeGoogle : UserSubscriptionType() {
        override val name: String = "Google"
    }
}
