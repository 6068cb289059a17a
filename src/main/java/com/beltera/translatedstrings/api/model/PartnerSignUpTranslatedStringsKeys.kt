/*
 * Keys for the partner sign-up flow: the landing, sign-up, payment details, payment change
 * confirmation and confirmation pages, plus footer links. Each tag repeats its constant name
 * exactly, casing included, so stringName and tag are always the same text.
 */
package com.beltera.translatedstrings.api.model

enum class PartnerSignUpTranslatedStringsKeys(
    override val tag: String
) : TranslatedStringKey {
    /**
     * Confirmation page texts: title, subtitle, download header, notice and the watch-now action.
     */
    pacConfirmationPage_title("pacConfirmationPage_title"),
    pacConfirmationPage_subtitle("pacConfirmationPage_subtitle"),
    pacConfirmationPage_downloadHeader("pacConfirmationPage_downloadHeader"),
    pacConfirmationPage_notice("pacConfirmationPage_notice"),
    pacConfirmationPage_watchNow("pacConfirmationPage_watchNow"),
    /**
     * Payment details entries that carry the timstb suffix, split across this block and a second
     * one further down.
     */
    paymentdetailspage_header_timstb("paymentdetailspage_header_timstb"),
    paymentdetailspage_totaltodaytext_timstb("paymentdetailspage_totaltodaytext_timstb"),
    paymentdetailspage_paymentmethodtext_timstb("paymentdetailspage_paymentmethodtext_timstb"),
    paymentdetailspage_billingdatetext_timstb("paymentdetailspage_billingdatetext_timstb"),
    paymentdetailspage_billingdate_timstb("paymentdetailspage_billingdate_timstb"),
    paymentdetailspage_paymentterms_timstb("paymentdetailspage_paymentterms_timstb"),
    /**
     * Footer link labels.
     */
    footer_terms("footer_terms"),
    footer_privace("footer_privace"),
    /**
     * Payment details page texts for existing users, the current and new payment method and the
     * provider notice.
     */
    pacPaymentDetailsPage_header_existingUser("pacPaymentDetailsPage_header_existingUser"),
    pacPaymentDetailsPage_paymentNotice_TIM("pacPaymentDetailsPage_paymentNotice_TIM"),
    pacPaymentDetailsPage_currentPaymentMethod("pacPaymentDetailsPage_currentPaymentMethod"),
    pacPaymentDetailsPage_newPaymentMethod("pacPaymentDetailsPage_newPaymentMethod"),
    pacPaymentDetailsPage_paymentProviderNotice_title("pacPaymentDetailsPage_paymentProviderNotice_title"),
    pacPaymentDetailsPage_paymentProviderNotice_text("pacPaymentDetailsPage_paymentProviderNotice_text"),
    /**
     * Second block of timstb payment details entries: payment method, two call-to-action labels
     * and today's total amount.
     */
    paymentdetailspage_paymentmethod_timstb("paymentdetailspage_paymentmethod_timstb"),
    paymentdetailspage_CTA1_timstb("paymentdetailspage_CTA1_timstb"),
    paymentdetailspage_CTA2_timstb("paymentdetailspage_CTA2_timstb"),
    paymentdetailspage_totaltodayamount_timstb("paymentdetailspage_totaltodayamount_timstb"),
    /**
     * Landing page header, text and the sign-up and sign-in buttons.
     */
    pacLandingPage_header("pacLandingPage_header"),
    pacLandingPage_text("pacLandingPage_text"),
    pacLandingPage_button_signUp("pacLandingPage_button_signUp"),
    pacLandingPage_button_signIn("pacLandingPage_button_signIn"),
    /**
     * Texts for the confirmation page shown after a payment method change.
     */
    pacPaymentChangeConfirmationPage_title_TIM("pacPaymentChangeConfirmationPage_title_TIM"),
    pacPaymentChangeConfirmationPage_subTitle_TIM("pacPaymentChangeConfirmationPage_subTitle_TIM"),
    pacPaymentChangeConfirmationPage_paymentProviderNotice_title("pacPaymentChangeConfirmationPage_paymentProviderNotice_title"),
    pacPaymentChangeConfirmationPage_paymentProviderNotice_text("pacPaymentChangeConfirmationPage_paymentProviderNotice_text"),
    pacPaymentChangeConfirmationPage_startWatching("pacPaymentChangeConfirmationPage_startWatching"),
    /**
     * Sign-up page email confirmation button, text and field tip.
     */
    pacSignUpPage_button_confirmEmail("pacSignUpPage_button_confirmEmail"),
    pacSignUpPage_text("pacSignUpPage_text"),
    pacSignUpPage_field_emailFieldTip("pacSignUpPage_field_emailFieldTip"),
    pacPaymentDetailsPage_button_back("pacPaymentDetailsPage_button_back"),
    pacPaymentDetailsPage_button_confirm("pacPaymentDetailsPage_button_confirm");

    /**
     * Taken from the constant name, so renaming a constant changes the key text.
     */
    override val stringName: String = name
}
