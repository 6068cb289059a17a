/*
 * Lists the translation keys for the Liga Segunda catalogue, acknowledgement, email validation,
 * sign-up header and offer terms texts, and gives each key both as a tag and as a stringName.
 */
package com.beltera.signup.implementation.ligasegunda.domain.models

import com.beltera.translatedstrings.api.model.TranslatedStringKey

/**
 * Used for retrieving translation strings models from Api
 */
@Suppress("EnumNaming")
internal enum class LigaSegundaTranslatedStringKeys(override val tag: String) : TranslatedStringKey {
    /**
     * Each constant's tag repeats its own name, so tag and stringName hold the same text only
     * while the two are kept in step.
     */
    mob_liga_segunda_catalogue_page_title("mob_liga_segunda_catalogue_page_title"),
    mob_liga_segunda_catalogue_page_desc("mob_liga_segunda_catalogue_page_desc"),
    mob_liga_segunda_catalogue_page_plan_price("mob_liga_segunda_catalogue_page_plan_price"),
    mob_liga_segunda_catalogue_page_plan_duration("mob_liga_segunda_catalogue_page_plan_duration"),
    mob_liga_segunda_catalogue_page_cta("mob_liga_segunda_catalogue_page_cta"),
    mob_liga_segunda_acknowledgement_page_title("mob_liga_segunda_acknowledgement_page_title"),
    mob_liga_segunda_acknowledgement_page_desc("mob_liga_segunda_acknowledgement_page_desc"),
    mob_liga_segunda_acknowledgement_page_cnf_email_title("mob_liga_segunda_acknowledgement_page_cnf_email_title"),
    mob_liga_segunda_acknowledgement_page_cnf_email_desc("mob_liga_segunda_acknowledgement_page_cnf_email_desc"),
    mob_liga_segunda_acknowledgement_page_cta("mob_liga_segunda_acknowledgement_page_cta"),
    mob_liga_segunda_email_validation_title("mob_liga_segunda_email_validation_title"),
    mob_liga_segunda_signup_header_description("mob_liga_segunda_signup_header_description"),
    /**
     * This key starts with mobile_ rather than mob_, and its tag keeps that exact prefix.
     */
    mobile_liga_segunda_offer_terms_and_conditions("mobile_liga_segunda_offer_terms_and_conditions");

    /**
     * Comes from the enum constant's name, not from tag, so renaming a constant changes the
     * looked-up name even when its tag is left untouched.
     */
    override val stringName: String = name
}
