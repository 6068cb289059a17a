/*
 * Declares the translated-string keys used on sign-in, sign-up, QR-code and pin-and-pair screens.
 * Each tag is copied exactly from its constant name, so the resource service's map lookups and its
 * suffixed variants (for example "tv_pinAndPair_text_pin_tv") are built from these spellings.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class NewAuthTranslatedStringsKeys(override val tag: String) : TranslatedStringKey {
    signupaccount_signinlinktext("signupaccount_signinlinktext"),
    native_signin_screen_description("native_signin_screen_description"),
    native_signin_scan_qr("native_signin_scan_qr"),
    native_signin_cta_sign_remote("native_signin_cta_sign_remote"),
    tv_scan_qr_code_or("tv_scan_qr_code_or"),
    tv_scan_qr_code_visit_url("tv_scan_qr_code_visit_url"),
    tv_default_dazn_url_link("tv_default_dazn_url_link"),
    /**
     * The tag must match the resource map key character for character, including this spelling,
     * since lookups are exact map gets.
     */
    tv_upgrade_plan_titl("tv_upgrade_plan_titl"),
    tv_scan_qr_code_title("tv_scan_qr_code_title"),
    tv_signup_screen_description_no_qr_code("tv_signup_screen_description_no_qr_code"),
    tv_signup_screen_description_qr_code("tv_signup_screen_description_qr_code"),
    /**
     * Mixed-case tags matter: hasResourceStringKey and findResourceString do case-sensitive map
     * lookups, so "tv_pinandpair_text_pin" would not match.
     */
    tv_pinAndPair_text_enterYourPin("tv_pinAndPair_text_enterYourPin"),
    tv_pinAndPair_text_pin("tv_pinAndPair_text_pin"),
    tv_pinAndPair_text_two("tv_pinAndPair_text_two"),
    tv_pinAndPair_text_url("tv_pinAndPair_text_url"),
    tv_pinAndPair_text_one("tv_pinAndPair_text_one"),
    tv_signup_with_dazn("tv_signup_with_dazn"),
    tv_signup_with_magenta_tv("tv_signup_with_magenta_tv"),
    tv_sign_in_with_docomo("tv_sign_in_with_docomo"),
    tv_signup_screen_magenta_purchase_description_qr_code("tv_signup_screen_magenta_purchase_description_qr_code"),
    tv_signup_screen_magenta_purchase_guide_description_qr_code("tv_signup_screen_magenta_purchase_guide_description_qr_code"),
    tv_signup_screen_magenta_description_steps_qr_code("tv_signup_screen_magenta_description_steps_qr_code");

    /**
     * None of these names contain "header" or "button", so each one falls back to the generic
     * error_10000 resource when strings are missing.
     */
    override val stringName: String = name
}
