/*
 * Keys for the account settings and account deletion screens; each constant carries a tag equal to
 * its own name.
 */
package com.beltera.translatedstrings.api.model

enum class DeleteAccountScreenTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {

    /**
     * Constant names and tags are spelled identically here; renaming a constant changes stringName
     * but not tag, so keep both in step.
     */
    android_account_settings_button("android_account_settings_button"),
    android_account_deletion_settings_button("android_account_deletion_settings_button"),
    android_account_deletion_validation_error_header("android_account_deletion_validation_error_header"),
    android_account_deletion_description_active_sub("android_account_deletion_description_active_sub"),
    android_account_deletion_validation_error_dismiss_button("android_account_deletion_validation_error_dismiss_button"),
    android_account_deletion_validation_error_delete_button("android_account_deletion_validation_error_delete_button"),
    android_account_deletion_manage_subscription_header_text("android_account_deletion_manage_subscription_header_text"),
    android_account_deletion_manage_subscription_description_text("android_account_deletion_manage_subscription_description_text"),
    android_account_deletion_manage_subscription_cta_text("android_account_deletion_manage_subscription_cta_text"),
    android_account_deletion_validation_cta_back("android_account_deletion_validation_cta_back");

    /**
     * stringName comes from the enum constant name, so for every entry here it equals tag.
     */
    override val stringName: String = name
}
