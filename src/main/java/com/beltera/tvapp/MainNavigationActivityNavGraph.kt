/*
 * Registers every destination of the main activity's navigation graph on a NavGraphBuilder.
 * Because the class is a Function1<NavGraphBuilder, Unit>, an instance can be handed straight to
 * NavHost as its builder, and NavHost calls invoke while building the graph. Most routes are
 * Compose screens or dialogs whose content forwards the NavBackStackEntry to a closure object
 * built from the shared activity and navController. Two routes also accept deep links, and
 * Screen.SignUp launches a separate activity. No state is kept beyond the three constructor
 * fields, which every registration reads.
 */
package com.beltera.tvapp

import androidx.compose.runtime.State
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navDeepLink

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.TVPaymentActivity

import kotlin.collections.listOf

/**
 * Holds uiStateDelegate as a State rather than a MainUiState value, so the closure reads the
 * current value when it composes instead of a copy taken when the graph was built.
 */
class MainNavigationActivityNavGraph(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : Function1<NavGraphBuilder, Unit> {
  /**
   * Each call adds one destination keyed by its route string, and the routes must differ from one
   * another. The start route that NavHost asks for must be one of these, or building the graph
   * fails.
   */
  override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
    // navDeepLink runs the closure built from activity as its builder block, so Landing's
    // deep-link pattern is taken from the activity at graph-build time. An intent that matches it
    // opens this route.
    navGraphBuilder.composable(Screen.Landing.route,
        deepLinks = listOf(navDeepLink(MainNavigationActivityOnCreateClosure1x3x1x1x1x1(activity))),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x2(navController, activity)(it) })
    // The content lambda runs on each composition of the entry, builds a new closure object each
    // time and calls it with the NavBackStackEntry. Constructor order varies between closures
    // (navController first here, activity first for SignIn), and because both are positional, each
    // call must follow that closure's own constructor.
    navGraphBuilder.composable(Screen.WelcomeBack.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x3(navController, activity)(it) })
    navGraphBuilder.composable(Screen.SignIn.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x4(activity, navController)(it) })
    navGraphBuilder.composable(Screen.ManualSignIn.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x5(navController, activity)(it) })
    navGraphBuilder.composable(Screen.DualSignIn.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x6(activity, navController)(it) })
    navGraphBuilder.composable(Screen.DocomoSignIn.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x7(navController, activity)(it) })
    navGraphBuilder.composable(Screen.SignOut.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x8(navController, activity)(it) })
    navGraphBuilder.composable(Screen.Home.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x9(navController, activity)(it) })
    navGraphBuilder.composable(Screen.AdsConsentSettings.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x10(navController)(it) })
    // This is the only destination whose content ignores the back stack entry and receives neither
    // navController nor activity.
    navGraphBuilder.composable(Screen.AdsConsentPrivacyPolicy.route) {
      AdsConsentPrivacyPolicyNavigation()
    }
    // With dismissOnBackPress = false, Back does not close this dialog by itself. With
    // usePlatformDefaultWidth = false, the content is not held to the platform's default dialog
    // width. This is the only destination given uiStateDelegate.
    navGraphBuilder.dialog(Screen.AdsConsentDialog.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x11(navController, uiStateDelegate)(it) })
    navGraphBuilder.composable(Screen.AccountSettings.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x12(navController)(it) })
    navGraphBuilder.composable(Screen.DeleteAccountSettings.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x13(navController, activity)(it) })
    navGraphBuilder.composable(Screen.PayPerView.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x14(navController)(it) })
    navGraphBuilder.composable(Screen.YouthProtection.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x15(navController, activity)(it) })
    navGraphBuilder.composable(Screen.Player.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x16(navController, activity)(it) })
    navGraphBuilder.composable(Screen.AppReport.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x17(navController)(it) })
    navGraphBuilder.composable(Screen.Location.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x18(navController)(it) })
    navGraphBuilder.composable(Screen.PinProtectionInfo.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x19(navController)(it) })
    navGraphBuilder.composable(Screen.ResetPasswordScreen.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x20(activity, navController)(it) })
    navGraphBuilder.composable(Screen.ComingUp.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x21(navController, activity)(it) })
    // Sign-up is hosted by a separate activity
    navGraphBuilder.destination(
        ActivityNavigatorDestinationBuilder(navGraphBuilder.provider.getNavigator(ActivityNavigator::class.java),
            Screen.SignUp.route).apply {
      // Navigating to Screen.SignUp.route makes ActivityNavigator start TVPaymentActivity instead
      // of drawing Compose content. The navigator comes from the graph's provider, where
      // NavController registers an ActivityNavigator by default.
      activityClass = TVPaymentActivity::class
      // Both arguments are keyed by the enum constant's name, so the route and callers must use
      // the same names. ActivityNavigator passes the navigation arguments to TVPaymentActivity as
      // intent extras, and the two objects passed here are the builder blocks for each argument.
      argument(NavArgument.PaymentMode.name, MainNavigationActivityOnCreateClosure1x3x1x1x1x22x1)
      argument(NavArgument.SignUpEntryOriginName.name, MainNavigationActivityOnCreateClosure1x3x1x1x1x22x2)
    })
    navGraphBuilder.composable(Screen.NewSignUp.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x23(activity, navController)(it) })
    navGraphBuilder.composable(Screen.OpenBrowse.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x24(navController, activity)(it) })
    navGraphBuilder.composable(Screen.NflPlanSelectorScreen.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x25(navController, activity)(it) })
    navGraphBuilder.composable(Screen.SubscriptionTypeSelector.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x26(activity, navController)(it) })
    navGraphBuilder.composable(Screen.NflGamePassScreen.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x27(navController, activity)(it) })
    navGraphBuilder.composable(Screen.NflPassLearnMoreScreen.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x28(navController, activity)(it) })

    // This dialog blocks Back in the same way as AdsConsentDialog, so only the closure's own
    // handling can close it.
    navGraphBuilder.dialog(Screen.UserMessagesDialog.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x29(navController)(it) })
    navGraphBuilder.composable(Screen.DaznFreemium.Paywall.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x30(navController, activity)(it) })
    navGraphBuilder.composable(Screen.PaymentConfirmation.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x31(navController)(it) })
    // This dialog and the four that follow set dismissOnBackPress = true. Back then dismisses
    // them, and the dialog navigator pops their entry without any help from the closure.
    navGraphBuilder.dialog(Screen.LigaSegundaPaywall.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x32(navController, activity)(it) })
    navGraphBuilder.dialog(Screen.Fiba.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x33(navController, activity)(it) })
    navGraphBuilder.dialog(Screen.RallyTv.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x34(navController, activity)(it) })
    navGraphBuilder.dialog(Screen.TennisTv.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x35(navController, activity)(it) })
    navGraphBuilder.dialog(Screen.Pga.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x36(navController, activity)(it) })
    // This dialog blocks Back again, as AdsConsentDialog and UserMessagesDialog do.
    navGraphBuilder.dialog(Screen.DaznFreemium.Welcome.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x37(activity, navController)(it) })
    // This dialog blocks Back, and its closure receives only the activity, not navController.
    navGraphBuilder.dialog(Screen.RemotelySignOut.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x38(activity)(it) })

    // The PaymentDetailsSignIn and PaymentDetailsSignUp destinations each get only navController.
    navGraphBuilder.composable(Screen.PaymentDetailsSignIn.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x39(navController)(it) })
    navGraphBuilder.composable(Screen.PaymentDetailsSignUp.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x40(navController)(it) })
    navGraphBuilder.composable(Screen.PartnerWelcomeScreen.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x41(navController)(it) })
    // PartnerLanding is the second deep-link destination. Its pattern is built from activity in
    // the same way as Landing's, but by a separate closure.
    navGraphBuilder.composable(Screen.PartnerLanding.route,
        deepLinks = listOf(navDeepLink(MainNavigationActivityOnCreateClosure1x3x1x1x1x42(activity))),
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x43(navController, activity)(it) })
    navGraphBuilder.composable(Screen.PartnerEmailConfirmation.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x44(activity, navController)(it) })
    navGraphBuilder.composable(Screen.TermsAndConditions.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x45(navController)(it) })
    // This is the last registration. Any new route needs its own composable, dialog or destination
    // call here, using a route string that no other call uses.
    navGraphBuilder.composable(Screen.PrivacyPolicy.route,
        content = {
            MainNavigationActivityOnCreateClosure1x3x1x1x1x46(navController)(it) })
  }
}
