/*
 * Checks that TermsAndConditionsViewModel loads the terms as soon as it is built and reports a
 * failure as an error state that init can retry. The repository stub calls whatever terms holds at
 * that moment. The error stub turns an IllegalStateException into the offline message. A test
 * therefore switches the outcome just by reassigning terms.
 */
package com.beltera.tvapp.presentation.common.tnc

import com.beltera.error.api.model.ErrorMessage
import com.beltera.fake
import com.beltera.tvapp.data.common.translate.repository.TermsDto
import com.beltera.tvapp.data.common.translate.repository.TranslateRepository
import com.beltera.tvapp.domain.signin.converter.TermsAndPolicyConverter
import com.beltera.tvapp.domain.signin.usecase.GetTermsModelUseCase
import com.beltera.tvapp.presentation.common.tnc.TermsAndConditionsViewModel.DataState
import com.beltera.tvapp.truedomain.error.repository.ErrorRepository
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsViewModelTest {

    private val offline = ErrorMessage.EMPTY.copy(message = "offline")
    private var terms: () -> TermsDto = { TermsDto("Terms", "Body") }

    /**
     * Dispatchers.Unconfined lets the load finish during construction, so dataStateFlow already
     * holds the result when the test reads it.
     */
    private fun viewModel() = TermsAndConditionsViewModel(
        GetTermsModelUseCase(fake<TranslateRepository>("getTermsDto" to { terms() }), TermsAndPolicyConverter()),
        GetErrorUseCase(fake<ErrorRepository>("handle" to { if (it[0] is IllegalStateException) offline else ErrorMessage.EMPTY })),
        Dispatchers.Unconfined,
    )

    @Test
    fun `the terms load when the screen opens, a failure shows its error and a retry loads them`() {
        assertEquals(DataState.Ready(TermsAndConditionsData("Terms", "Body")), viewModel().dataStateFlow.value)

        // From here on the repository stub throws, which the error stub maps to offline.
        terms = { throw IllegalStateException("down") }
        val failed = viewModel()

        assertEquals(DataState.Error(offline), failed.dataStateFlow.value)

        terms = { TermsDto("Terms 2", "Body 2") }
        // init loads again through the same stub, which now answers with the second terms.
        failed.init()

        assertEquals(DataState.Ready(TermsAndConditionsData("Terms 2", "Body 2")), failed.dataStateFlow.value)
    }
}
