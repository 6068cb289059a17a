/*
 * Lists the sign-up navigation destinations with their route strings.
 */
package com.beltera.tvapp.signup.account

sealed class SingUpFlowScreens(val route: String) {
    object Names : SingUpFlowScreens("Names/{edited_flow}")
    object EmailAndPassword : SingUpFlowScreens("EmailAndPassword/{edited_flow}")
    object Consents : SingUpFlowScreens("Consents")
    object Summary : SingUpFlowScreens("Summary")
    object Terms : SingUpFlowScreens("Terms")
    object Privacy : SingUpFlowScreens("Privacy")

    /**
     * Names with true gives "Names/true"; routes without the placeholder, such as Consents, come
     * back unchanged.
     */
    fun createRoute(edited: Boolean) = route.replace(
        oldValue = "{edited_flow}",
        newValue = edited.toString(),
    )
}
