/*
 * A value type holding one user string; two instances with equal users are equal.
 */
package com.beltera.session.implementation.user.model

data class UserEntitlementsSubscription(val user: String)
