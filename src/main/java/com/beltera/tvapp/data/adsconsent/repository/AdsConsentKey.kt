/*
 * Names the two consent flags that the repositories can read and write.
 */
package com.beltera.tvapp.data.adsconsent.repository

enum class AdsConsentKey {
    GOOGLE_AD_SERVER,
    TAILORED_ADS
}
