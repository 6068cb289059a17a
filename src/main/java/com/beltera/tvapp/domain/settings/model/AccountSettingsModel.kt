/*
 * Holds the account settings title plus the delete-account and back button labels.
 */
package com.beltera.tvapp.domain.settings.model

data class AccountSettingsModel(val accountSettingsTitle: String, val deleteAccountButtonText: String, val accountSettingsBackButtonText: String)
