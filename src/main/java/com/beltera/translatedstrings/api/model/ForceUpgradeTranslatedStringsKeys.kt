/*
 * Module-internal keys for the force upgrade title, body, primary action and badge, each tag equal
 * to its constant name.
 */
package com.beltera.translatedstrings.api.model

internal enum class ForceUpgradeTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {
    android_force_upgrade_title("android_force_upgrade_title"),
    android_force_upgrade_body("android_force_upgrade_body"),
    android_force_upgrade_primary_cta("android_force_upgrade_primary_cta"),
    android_force_upgrade_badge("android_force_upgrade_badge");

    override val stringName: String = name
}
