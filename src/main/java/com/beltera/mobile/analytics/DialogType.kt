/*
 * Enumerates dialog, prompt, tooltip, error view and paywall kinds, giving each a snake_case
 * string in enumValue. In every entry the constant name is exactly its string in upper case, so a
 * new entry should keep that pattern for name and value to stay aligned.
 */
package com.beltera.mobile.analytics

enum class DialogType(val enumValue: String){
  UPGRADE_TIER("upgrade_tier"),
  UPGRADE_TIER_CONFIRMATION("upgrade_tier_confirmation"),
  TIER_PLAYBACK_ERROR_VIEW("tier_playback_error_view"),
  SEAMLESS_SWITCHING_ERROR_VIEW("seamless_switching_error_view"),
  /**
   * The three onboarding tooltip entries carry their digit suffix unchanged into the string, for
   * example 2_5 appears in both the name and the value.
   */
  PROFILE_ONBOARDING_TOOLTIP_2_5("profile_onboarding_tooltip_2_5"),
  PROFILE_ONBOARDING_TOOLTIP_3_5("profile_onboarding_tooltip_3_5"),
  PROFILE_ONBOARDING_TOOLTIP_4_5("profile_onboarding_tooltip_4_5"),
  RETENTION_OFFER_CATALOG_PROMPT("retention_offer_catalog_prompt"),
  RETENTION_OFFER_CANCEL_PROMPT("retention_offer_cancel_prompt"),
  FREEMIUM_PAYWALL("freemium_paywall"),
  GPI_PAYWALL("gpi_paywall"),
  PORTABILITY_PROMPT("portability_prompt"),
  UPSELL_NFL_SUPER_BOWL_PROMPT("upsell_nfl_super_bowl_prompt"),
  DOWNLOADS_CONNECTION_MESSAGE("downloads_connection_message"),
  APPLE_EXTERNAL_PURCHASE_LEGAL_PROMPT("apple_external_purchase_legal_prompt"),
  /**
   * The external purchase paywall entries share one long prefix and differ only in their final
   * segment, so each variant has its own constant and string.
   */
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_ADDON("external_purchase_paywall_three_pp_addon"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_DAZN("external_purchase_paywall_three_pp_dazn"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_DAZN_UPGRADE("external_purchase_paywall_three_pp_dazn_upgrade"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_FIBA("external_purchase_paywall_three_pp_fiba"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_NFL("external_purchase_paywall_three_pp_nfl"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_LIGA_SEGUNDA("external_purchase_paywall_three_pp_liga_segunda"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_PGA("external_purchase_paywall_three_pp_pga"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_PPV("external_purchase_paywall_three_pp_ppv"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_RALLY("external_purchase_paywall_three_pp_rally"),
  EXTERNAL_PURCHASE_PAYWALL_THREE_PP_ATP("external_purchase_paywall_three_pp_atp")
}
