/*
 * Enumerates the values HandleInternalLinkUseCase.execute accepts as its only argument.
 */
package com.beltera.usersession.api.model

enum class InternalLinkContext {

    MY_ACCOUNT,
    HELP,
    ABOUT_US,
    PRIVACY_COOKIE_NOTICE,
    TERMS_CONDITIONS,
    APP_REPORT
}
