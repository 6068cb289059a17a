/*
 * Carries the title and body text for the about screen.
 */
package com.beltera.tvapp.domain.settings.model

data class AboutDaznModel(val aboutDaznTitle: String, val aboutDaznBody: String)
