/*
 * Checks that clicking a plan in NflPlanSelectorContent stores the selected offer before the
 * content's callback starts the payment path. The view model is built from real use cases over
 * objects made by the fake helper. Its background dispatcher is backed by a queue that the test
 * drains by hand, so the test sets the order of work between that queue and the main looper. The
 * store and the callback both append to one list, which keeps the order they ran in.
 */
package com.beltera.tvapp.signup.nfl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.beltera.KeyNameStrings
import com.beltera.fake
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.testOffer
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorContentUiData
import com.beltera.tvapp.domain.payment.model.NflPlanSelectorOffer
import com.beltera.tvapp.domain.payment.usecase.GetNflOffersUseCase
import com.beltera.tvapp.domain.payment.usecase.SetSelectedOfferUseCase
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlayBackDeeplinkUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseStatusUseCase
import com.beltera.tvapp.truedomain.payment.repository.OffersRepository
import com.beltera.tvapp.truedomain.paywall.GetPaywallUrlUseCase
import com.beltera.usersession.api.model.LoginData
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NflPlanSelectorContentTest {

    @Test
    fun `a clicked plan is stored before the payment path starts`() {
        val calls = mutableListOf<String>()
        // The view model's background work waits here until the test runs it.
        val background = mutableListOf<Runnable>()
        val vm = NflPlanSelectorViewModel(
            GetNflOffersUseCase(fake(), KeyNameStrings(), fake()),
            GetPaywallUrlUseCase(fake()),
            SetSelectedOfferUseCase(fake<OffersRepository>("getOffers" to { listOf(testOffer(PaymentPlan.ANNUAL, 149.99f)) }),
                fake<PaymentFlowApi>("updateSelectedOffer" to { calls += "stored" })),
            GetErrorUseCase(fake()),
            GetOpenBrowseStatusUseCase(fake()),
            Executor { background += it }.asCoroutineDispatcher(),
            GetUserTierTypeUseCase(fake("getLoginDataSynchronously" to { LoginData("") }), fake("parseToken" to { null })),
            TilePlayBackDeeplinkUseCase(fake()),
            fake(),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The trailing lambda records each key the content calls it with.
            Column { NflPlanSelectorContent(NflPlanSelectorContentUiData("Choose", listOf(NflPlanSelectorOffer("Season pass", "", "", "ANNUAL"))), vm, null) { calls += it } }
        }
        // Lets the first composition run before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // Depth-first search of the view tree for the first view that is a compose root.
        fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }
        // With merged semantics, the first node carrying OnClick is taken as the plan, and
        // invoking its action is the click.
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Work may hop between the queue and the main looper, so each of the three rounds drains
        // the queue in order, including tasks added while draining, then runs the main looper.
        repeat(3) {
            while (background.isNotEmpty()) background.removeAt(0).run()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // "stored" must come first, followed by the callback's key "COMPLETE_SIGN_UP".
        assertEquals(listOf("stored", "COMPLETE_SIGN_UP"), calls)
    }
}
