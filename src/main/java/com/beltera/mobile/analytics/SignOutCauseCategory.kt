/*
 * Categories of sign-out cause, each holding its constant name in lower case as enumValue.
 */
package com.beltera.mobile.analytics

enum class SignOutCauseCategory(val enumValue: String) {
    USER_ACTION("user_action"),
    AUTO_SIGNOUT("auto_signout"),
    BACKEND_ERROR("backend_error")
}
