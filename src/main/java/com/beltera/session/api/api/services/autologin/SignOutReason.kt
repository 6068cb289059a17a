/*
 * Lists the reasons for a sign-out: user action, backend error, automatic action.
 */
package com.beltera.session.api.api.services.autologin

enum class SignOutReason {
    USER_ACTION,
    BACKEND_ERROR,
    AUTO_ACTION,
}
