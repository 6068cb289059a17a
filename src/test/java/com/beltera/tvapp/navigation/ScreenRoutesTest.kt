package com.beltera.tvapp.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

class ScreenRoutesTest {

    /** The route pattern with its arguments filled in order. */
    private fun Screen.filled(vararg values: Any?): String {
        var next = 0
        return Regex("\\{[^}]+\\}").replace(route) { values[next++].toString() }
    }

    @Test
    fun `each screen's route is its pattern with the arguments in order`() {
        val routes = listOf(
            Screen.AdsConsentDialog.createRoute(true) to Screen.AdsConsentDialog.filled(true),
            Screen.NflPlanSelectorScreen.createRoute("e1") to Screen.NflPlanSelectorScreen.filled("e1"),
            Screen.LigaSegundaPaywall.createRoute("e1") to Screen.LigaSegundaPaywall.filled("e1"),
            Screen.Fiba.createRoute("e1") to Screen.Fiba.filled("e1"),
            Screen.RallyTv.createRoute("e1") to Screen.RallyTv.filled("e1"),
            Screen.Pga.createRoute("e1") to Screen.Pga.filled("e1"),
            Screen.TennisTv.createRoute("e1") to Screen.TennisTv.filled("e1"),
            Screen.DaznFreemium.Paywall.createRoute("e1") to Screen.DaznFreemium.Paywall.filled("e1"),
            Screen.OpenBrowse.createRoute("mode", "e1") to Screen.OpenBrowse.filled("mode", "e1"),
            Screen.YouthProtection.createRoute("e1") to Screen.YouthProtection.filled("e1"),
            Screen.Player.createRoute("e1", "1234") to Screen.Player.filled("e1", "1234"),
            Screen.Player.createRoute("e1") to Screen.Player.filled("e1", null),
            Screen.SignUp.createRoute("mode", "home") to Screen.SignUp.filled("mode", "home"),
            Screen.ComingUp.createRoute("e1") to Screen.ComingUp.filled("e1"),
            Screen.ResetPasswordScreen.createRoute("a@b.c") to Screen.ResetPasswordScreen.filled("a@b.c"),
            Screen.SubscriptionTypeSelector.createRoute("mode") to Screen.SubscriptionTypeSelector.filled("mode"),
            Screen.FighterProfile.createRoute("f1") to Screen.FighterProfile.filled("f1"),
        )

        routes.forEach { (created, pattern) -> assertEquals(pattern, created) }
        assertEquals("sign_up_screen/mode", Screen.SignUp.createRoute("mode"))
    }
}
