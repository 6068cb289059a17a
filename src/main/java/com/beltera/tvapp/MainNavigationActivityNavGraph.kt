package com.beltera.tvapp

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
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
 * Builds the navigation graph for the main activity, with one composable, dialog or activity
 * destination per Screen route. Routes must be unique within the graph, since a repeated route
 * would make navigation to it ambiguous.
 */
class MainNavigationActivityNavGraph(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>,
) : Function1<NavGraphBuilder, Unit> {
  /**
   * Registration order only decides declaration order in the graph. The start destination is
   * chosen by NavHost from activity.destinationRoute, which must match one of the routes
   * registered here.
   */
  override operator fun invoke(navGraphBuilder: NavGraphBuilder) {
    // Landing is one of only two destinations with a deep link, so an external URI can open it
    // directly. The link pattern is built from the activity by the closure.
    navGraphBuilder.composable(Screen.Landing.route,
        deepLinks = listOf(navDeepLink(MainNavigationActivityOnCreateClosure1x3x1x1x1x1(activity))),
        content = composableLambdaInstance(865811876, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x2(navController, activity)))
    navGraphBuilder.composable(Screen.WelcomeBack.route,
        content = composableLambdaInstance(2140908379, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x3(navController, activity)))
    navGraphBuilder.composable(Screen.SignIn.route,
        content = composableLambdaInstance(1909645660, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x4(activity, navController)))
    navGraphBuilder.composable(Screen.ManualSignIn.route,
        content = composableLambdaInstance(1678382941, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x5(navController, activity)))
    navGraphBuilder.composable(Screen.DualSignIn.route,
        content = composableLambdaInstance(1447120222, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x6(activity, navController)))
    navGraphBuilder.composable(Screen.DocomoSignIn.route,
        content = composableLambdaInstance(1215857503, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x7(navController, activity)))
    navGraphBuilder.composable(Screen.SignOut.route,
        content = composableLambdaInstance(984594784, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x8(navController, activity)))
    navGraphBuilder.composable(Screen.Home.route,
        content = composableLambdaInstance(753332065, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x9(navController, activity)))
    navGraphBuilder.composable(Screen.AdsConsentSettings.route,
        content = composableLambdaInstance(522069346, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x10(navController)))
    // This is the only destination written as a plain trailing lambda. It needs neither the
    // controller nor the activity.
    navGraphBuilder.composable(Screen.AdsConsentPrivacyPolicy.route) {
      AdsConsentPrivacyPolicyNavigation()
    }
    // Back press cannot dismiss this dialog, so the user has to leave it through its own content.
    // usePlatformDefaultWidth = false lets the dialog content set its own width instead of the
    // platform's.
    navGraphBuilder.dialog(Screen.AdsConsentDialog.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(94922976, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x11(navController, uiStateDelegate)))
    navGraphBuilder.composable(Screen.AccountSettings.route,
        content = composableLambdaInstance(939521377, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x12(navController)))
    navGraphBuilder.composable(Screen.DeleteAccountSettings.route,
        content = composableLambdaInstance(708258658, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x13(navController, activity)))
    navGraphBuilder.composable(Screen.PayPerView.route,
        content = composableLambdaInstance(476995939, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x14(navController)))
    navGraphBuilder.composable(Screen.YouthProtection.route,
        content = composableLambdaInstance(245733220, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x15(navController, activity)))
    navGraphBuilder.composable(Screen.Player.route,
        content = composableLambdaInstance(14470501, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x16(navController, activity)))
    navGraphBuilder.composable(Screen.AppReport.route,
        content = composableLambdaInstance(-216792218, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x17(navController)))
    navGraphBuilder.composable(Screen.Location.route,
        content = composableLambdaInstance(-448054937, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x18(navController)))
    navGraphBuilder.composable(Screen.PinProtectionInfo.route,
        content = composableLambdaInstance(-679317656, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x19(navController)))
    navGraphBuilder.composable(Screen.ResetPasswordScreen.route,
        content = composableLambdaInstance(-910580375, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x20(activity, navController)))
    navGraphBuilder.composable(Screen.ComingUp.route,
        content = composableLambdaInstance(-1141843094, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x21(navController, activity)))
    // Sign-up is hosted by a separate activity
    navGraphBuilder.destination(
        ActivityNavigatorDestinationBuilder(navGraphBuilder.provider.getNavigator(ActivityNavigator::class.java),
            Screen.SignUp.route).apply {
      activityClass = TVPaymentActivity::class
      // PaymentMode and SignUpEntryOriginName are declared as arguments of the SignUp route. A
      // caller passes them in the route arguments, and the activity navigator hands them to
      // TVPaymentActivity.
      argument(NavArgument.PaymentMode.name, MainNavigationActivityOnCreateClosure1x3x1x1x1x22x1)
      argument(NavArgument.SignUpEntryOriginName.name, MainNavigationActivityOnCreateClosure1x3x1x1x1x22x2)
    })
    navGraphBuilder.composable(Screen.NewSignUp.route,
        content = composableLambdaInstance(-1934655616, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x23(activity, navController)))
    navGraphBuilder.composable(Screen.OpenBrowse.route,
        content = composableLambdaInstance(2129048961, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x24(navController, activity)))
    navGraphBuilder.composable(Screen.NflPlanSelectorScreen.route,
        content = composableLambdaInstance(1897786242, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x25(navController, activity)))
    navGraphBuilder.composable(Screen.SubscriptionTypeSelector.route,
        content = composableLambdaInstance(1666523523, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x26(activity, navController)))
    navGraphBuilder.composable(Screen.NflGamePassScreen.route,
        content = composableLambdaInstance(1435260804, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x27(navController, activity)))
    navGraphBuilder.composable(Screen.NflPassLearnMoreScreen.route,
        content = composableLambdaInstance(1203998085, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x28(navController, activity)))

    // The user messages dialog also ignores back press, so it is closed only from its own content.
    navGraphBuilder.dialog(Screen.UserMessagesDialog.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(51050391, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x29(navController)))
    navGraphBuilder.composable(Screen.DaznFreemium.Paywall.route,
        content = composableLambdaInstance(972735366, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x30(navController, activity)))
    navGraphBuilder.composable(Screen.PaymentConfirmation.route,
        content = composableLambdaInstance(741472647, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x31(navController)))
    // Unlike the consent, user message and welcome dialogs, these paywall dialogs close on back
    // press.
    navGraphBuilder.dialog(Screen.LigaSegundaPaywall.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-180212328, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x32(navController, activity)))
    navGraphBuilder.dialog(Screen.Fiba.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-411475047, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x33(navController, activity)))
    navGraphBuilder.dialog(Screen.RallyTv.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-642737766, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x34(navController, activity)))
    navGraphBuilder.dialog(Screen.TennisTv.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-874000485, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x35(navController, activity)))
    navGraphBuilder.dialog(Screen.Pga.route,
        dialogProperties = DialogProperties(dismissOnBackPress = true, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-1105263204, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x36(navController, activity)))
    // The freemium welcome and remote sign-out dialogs ignore back press. The remote sign-out
    // closure gets only the activity, not the controller, so it cannot navigate within this graph.
    navGraphBuilder.dialog(Screen.DaznFreemium.Welcome.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-1336525923, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x37(activity, navController)))
    navGraphBuilder.dialog(Screen.RemotelySignOut.route,
        dialogProperties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
        content = composableLambdaInstance(-1567788642, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x38(activity)))

    navGraphBuilder.composable(Screen.PaymentDetailsSignIn.route,
        content = composableLambdaInstance(510209928, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x39(navController)))
    navGraphBuilder.composable(Screen.PaymentDetailsSignUp.route,
        content = composableLambdaInstance(278947209, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x40(navController)))
    navGraphBuilder.composable(Screen.PartnerWelcomeScreen.route,
        content = composableLambdaInstance(-513865313, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x41(navController)))
    // PartnerLanding is the second deep-link entry point. Its pattern also comes from the
    // activity.
    navGraphBuilder.composable(Screen.PartnerLanding.route,
        deepLinks = listOf(navDeepLink(MainNavigationActivityOnCreateClosure1x3x1x1x1x42(activity))),
        content = composableLambdaInstance(-745128032, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x43(navController, activity)))
    navGraphBuilder.composable(Screen.PartnerEmailConfirmation.route,
        content = composableLambdaInstance(-976390751, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x44(activity, navController)))
    navGraphBuilder.composable(Screen.TermsAndConditions.route,
        content = composableLambdaInstance(-1207653470, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x45(navController)))
    navGraphBuilder.composable(Screen.PrivacyPolicy.route,
        content = composableLambdaInstance(-1438916189, true,
            MainNavigationActivityOnCreateClosure1x3x1x1x1x46(navController)))
  }
}
