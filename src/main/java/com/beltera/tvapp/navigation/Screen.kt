/*
 * Defines each navigation destination as a route string. Screens that take no input have a fixed
 * route, and screens that do have a route pattern plus a createRoute builder. Patterns mark each
 * argument as {name}, taking the name from NavArgument, either as a path segment or as a query
 * value after "?key=". The pattern is what a destination is registered under, while createRoute
 * builds the concrete string passed when navigating, so both must keep the same prefix and
 * argument order.
 */
package com.beltera.tvapp.navigation

/**
 * Each subclass is a singleton object, so a destination is referenced by identity and its route is
 * fixed at construction.
 */
sealed class Screen(val route: String) {
    object Landing : Screen("landing_screen")
    object WelcomeBack : Screen("welcomeback_screen")
    object SignIn : Screen("signin_screen")
    object ManualSignIn : Screen("new_manual_sign_in")
    object DualSignIn : Screen("dual_signin_screen")
    object DocomoSignIn : Screen("docomo_signin_screen")
    object NewSignUp : Screen("new_sign_up_screen")
    object SignOut : Screen("signout_screen")
    object Home : Screen("home_screen")
    object PayPerView : Screen("payperview_screen")
    object AppReport : Screen("app_report_screen")
    object Location : Screen("location_screen")
    object AdsConsentSettings : Screen("ads_consent_settings_screen")
    object AdsConsentPrivacyPolicy : Screen("ads_consent_privacy_policy_screen")
    /**
     * The Boolean is written as text, so the default call gives "ads_consent_dialog/false" and
     * createRoute(true) gives "ads_consent_dialog/true", filling the single ReopenLandingPage
     * segment.
     */
    object AdsConsentDialog : Screen("ads_consent_dialog/{${NavArgument.ReopenLandingPage.name}}") {
        fun createRoute(reopenLandingPage: Boolean = false): String =
            "ads_consent_dialog/$reopenLandingPage"
    }

    object RemotelySignOut : Screen("remotely_sign_out")
    object PartnerLanding : Screen("partner_landing_screen")
    object PartnerEmailConfirmation : Screen("partner_email_confirmation_screen")
    object PinProtectionInfo : Screen("pin_protection_info_screen")
    object UserMessagesDialog : Screen("user_messages_dialog")
    object ErrorActivity : Screen("error_activity_screen")

    object NflPlanSelectorScreen : Screen("nfl_plan_selector_screen/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String? = null) = "nfl_plan_selector_screen/$eventId"
    }

    object NflGamePassScreen : Screen("nfl_game_pass_screen")
    object NflPassLearnMoreScreen : Screen("nfl_pass_learn_more_screen")

    /**
     * Several paywalls share this shape of one EventId path segment, so createRoute("42") here
     * gives "liga_segunda_paywall_screen/42".
     */
    object LigaSegundaPaywall : Screen("liga_segunda_paywall_screen/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "liga_segunda_paywall_screen/$eventId"
    }

    object Fiba : Screen("fiba_paywall/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "fiba_paywall/$eventId"
    }

    object RallyTv : Screen("rally_tv_paywall/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "rally_tv_paywall/$eventId"
    }

    object Pga : Screen("pga_paywall/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "pga_paywall/$eventId"
    }

    object TennisTv : Screen("tennis_tv_paywall/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "tennis_tv_paywall/$eventId"
    }

    /**
     * A plain grouping object rather than a Screen, so only its nested Paywall and Welcome are
     * destinations, referred to as DaznFreemium.Paywall and DaznFreemium.Welcome.
     */
    object DaznFreemium {
        object Paywall : Screen("dazn_freemium_paywall/{${NavArgument.EventId.name}}") {
            fun createRoute(eventId: String): String = "dazn_freemium_paywall/$eventId"
        }

        object Welcome : Screen("dazn_freemium_welcome")
    }

    /**
     * PaymentMode is a path segment and EventId a query value, so createRoute("card", "7") gives
     * "open_browse/card?eventId=7".
     */
    object OpenBrowse : Screen("open_browse/{${NavArgument.PaymentMode.name}}?eventId={${NavArgument.EventId.name}}") {
        fun createRoute(paymentMode: String, eventId: String) =
            "open_browse/$paymentMode?eventId=$eventId"
    }

    object YouthProtection : Screen("youth_protection_screen/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "youth_protection_screen/$eventId"
    }

    /**
     * The pin is appended as the pinNumber query value after the event id segment, for example
     * createRoute("7", "1234") gives "player_screen/7?pinNumber=1234".
     */
    object Player : Screen("player_screen/{${NavArgument.EventId.name}}?pinNumber={${NavArgument.PinNumber.name}}") {
        fun createRoute(eventId: String, pin: String? = null): String =
            "player_screen/$eventId?pinNumber=$pin"
    }

    /**
     * When no entry origin is given the query part is dropped entirely, so createRoute("card")
     * gives "sign_up_screen/card", while createRoute("card", "x") gives
     * "sign_up_screen/card?signUpEntryOrigin=x".
     */
    object SignUp : Screen("sign_up_screen/{${NavArgument.PaymentMode.name}}?signUpEntryOrigin={${NavArgument.SignUpEntryOriginName.name}}") {
        fun createRoute(
            paymentMode: String,
            signUpEntryOriginName: String? = null,
        ): String =
            if (signUpEntryOriginName == null) {
                "sign_up_screen/$paymentMode"
            } else {
                "sign_up_screen/$paymentMode?signUpEntryOrigin=$signUpEntryOriginName"
            }
    }

    object ComingUp : Screen("ComingUpScreen/{${NavArgument.EventId.name}}") {
        fun createRoute(eventId: String) = "ComingUpScreen/$eventId"
    }

    /**
     * The email is placed directly into the route as its only path segment.
     */
    object ResetPasswordScreen : Screen("reset_password_screen/{${NavArgument.Email.name}}") {
        fun createRoute(email: String) = "reset_password_screen/$email"
    }

    object SubscriptionTypeSelector :
        Screen("subscription_type_selector/{${NavArgument.PaymentMode.name}}") {
        fun createRoute(paymentMode: String) = "subscription_type_selector/$paymentMode"
    }

    object FighterProfile : Screen("fighter_profile/{${NavArgument.FighterId.name}}") {
        fun createRoute(fighterId: String) = "fighter_profile/$fighterId"
    }

    // SETTINGS
    object AccountSettings : Screen("account_settings")
    /**
     * These routes take no arguments, so they are navigated to by their route string alone.
     */
    object DeleteAccountSettings : Screen("delete_account_settings")
    object PaymentDetailsSignIn : Screen("payment_details_sign_in")
    object PaymentDetailsSignUp : Screen("payment_details_sign_up")
    object PartnerWelcomeScreen : Screen("partner_welcome_screen")
    object PaymentConfirmation : Screen("payment_confirmation")
    object TermsAndConditions : Screen("terms_and_conditions")
    object PrivacyPolicy : Screen("privacy_policy")
}
