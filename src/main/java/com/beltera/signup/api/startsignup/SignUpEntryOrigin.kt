/*
 * Lists the places sign-up can be entered from; @Keep preserves the enum and its constants through
 * build-time code shrinking.
 */
package com.beltera.signup.api.startsignup

import androidx.annotation.Keep

@Keep
enum class SignUpEntryOrigin {
    LANDING_PAGE,
    OPEN_BROWSE,
    FTV_TAKEOVER,
    SIGN_IN_CHOOSING,
    SIGN_IN,
    HOME,
    CONTENTFUL_LANDING_PAGE,
    SUBSCRIPTION_TYPE_SELECTOR,
    DAZN_FREEMIUM_V1_TILE,
    LIGA_SEGUNDA_TILE,
    NFL,
    SPLASH_SCREEN,
    PAY_PER_VIEW_TILE,
    USER_PROFILE
}
