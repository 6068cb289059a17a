package com.beltera.session.api.token.parser

interface UserStatusActionSolverApi {
    fun solve(token: String?): OutputAction

    enum class OutputAction {
        PARTIAL,
        PASS_FORWARD_NORMAL,
        PASS_FORWARD_ACTIVE_GRACE,
        FROZEN,
        PAUSED,
        ERROR_CONTACT_TECHNICAL_SUPPORT,

        /**
         * This action is returned when there is no token.
         */
        ERROR_NO_TOKEN,

        /**
         * This action is returned when signup is disabled.
         */
        ERROR_SIGNUP_DISABLED;

        /**
         * Every outcome that has a session counts as logged in, including PARTIAL, FROZEN and
         * PAUSED; all error outcomes count as logged out.
         */
        val isLoggedIn: Boolean
            get() = when (this) {
                PARTIAL, PASS_FORWARD_NORMAL, PASS_FORWARD_ACTIVE_GRACE, FROZEN, PAUSED -> true
                else -> false
            }
    }
}
