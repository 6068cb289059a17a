/*
 * The two domain ads consents; each name must match an AdsConsentKey constant, or conversion
 * yields null.
 */
package com.beltera.tvapp.domain.adsconsent.model

enum class AdsConsentKeyModel {
    GOOGLE_AD_SERVER,
    TAILORED_ADS,
}
