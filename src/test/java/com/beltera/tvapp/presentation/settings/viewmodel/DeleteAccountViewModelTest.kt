/*
 * Checks DeleteAccountViewModel: loading decides whether the account can be deleted, and the
 * button then deletes it and signs out. Every stub reads a mutable field at call time, so a test
 * changes the renewal, the deletion or the subscription by reassigning that field, even after the
 * view model exists. The deletion, the sign-out and the error logger all append to calls, which
 * shows what ran and in what order. Dispatchers.Unconfined runs the view model's coroutines at
 * once, so each state can be read right after the call.
 */
package com.beltera.tvapp.presentation.settings.viewmodel

import com.beltera.KeyNameStrings
import com.beltera.analytics.api.SilentLogger
import com.beltera.common.domain.useCase.DeleteAccountEligibilityUseCase
import com.beltera.common.domain.useCase.GetDeleteAccountStringUseCase
import com.beltera.fake
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.UsersApi
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.SubscriptionStatus
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tvapp.domain.signout.usecase.DoSignOutUseCase
import com.beltera.tvapp.presentation.settings.viewmodel.DeleteAccountViewModel.DeleteAccountUIState
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {

    /**
     * JUnit creates a new instance for each test, so calls, the fields and the view model all
     * start fresh in each test.
     */
    private val calls = mutableListOf<String>()
    private var subscription: Subscription? = null
    private var renewal = Single.just(LoginData("token"))
    /**
     * Completable.fromAction runs its action on each subscription, so "deleted" is added only when
     * the deletion is actually subscribed to.
     */
    private var deletion = Completable.fromAction { calls += "deleted" }
    private val viewModel = DeleteAccountViewModel(
        GetDeleteAccountStringUseCase(KeyNameStrings()),
        DeleteAccountEligibilityUseCase(),
        fake<TokenRenewalApi>("renewTokenFromTV" to { renewal }),
        fake<TokenParserApi>("parseToken" to { null }),
        fake<UsersApi>("deleteUser" to { deletion }),
        fake<UserSubscriptionApi>("refreshSubscriptionData" to { Completable.complete() }, "getCurrentSubscriptionSynchronously" to { subscription }),
        fake<SilentLogger>("logError" to { calls += "logged" }),
        DoSignOutUseCase(fake<AutologinApi>("signOutUser" to { calls += "signed out" }, "saveUserSignedOutManually" to { })),
        Dispatchers.Unconfined,
    )

    @Test
    fun `a user without an active subscription deletes the account and is signed out`() {
        // No subscription is set, so the subscription stub returns null.
        viewModel.loadDeleteAccountModel()

        assertEquals(true, viewModel.canDeleteAccount.value)
        assertEquals(DeleteAccountUIState.Success(GetDeleteAccountStringUseCase(KeyNameStrings())()), viewModel.uiState.value)

        viewModel.onDeleteAccountButtonClick()

        assertEquals(DeleteAccountUIState.SuccessSignedOut, viewModel.uiState.value)
        // The deletion runs before the sign-out.
        assertEquals(listOf("deleted", "signed out"), calls)
    }

    @Test
    fun `an active subscription keeps the button from deleting`() {
        subscription = Subscription("s", "", "", SubscriptionStatus.ACTIVE, null, UserSubscriptionType.Other(null))
        viewModel.loadDeleteAccountModel()
        viewModel.onDeleteAccountButtonClick()

        assertEquals(false, viewModel.canDeleteAccount.value)
        // Neither the deletion nor the sign-out ran.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun `a failed load or deletion goes back without signing out`() {
        renewal = Single.error(IllegalStateException("offline"))
        viewModel.loadDeleteAccountModel()

        // A failed token renewal during loading is logged and sends the user back.
        assertEquals(DeleteAccountUIState.NavigateToPreviousScreen, viewModel.uiState.value)

        renewal = Single.just(LoginData("token"))
        deletion = Completable.error(IllegalStateException("refused"))
        viewModel.loadDeleteAccountModel()
        viewModel.onDeleteAccountButtonClick()

        assertEquals(DeleteAccountUIState.NavigateToPreviousScreen, viewModel.uiState.value)
        // One log comes from the failed renewal and one from the refused deletion, and no sign-out
        // happened.
        assertEquals(listOf("logged", "logged"), calls)
    }
}
