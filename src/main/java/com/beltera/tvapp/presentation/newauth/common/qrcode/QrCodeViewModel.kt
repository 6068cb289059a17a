/*
 * Builds the content for a TV sign-in or sign-up screen for the chosen partner and publishes it as
 * a StateFlow. updateData stores the pin and switches to the default dispatcher. It fetches an
 * onboarding QR model, which is also exposed through authQrModel, and then picks a view type by
 * partner. Dazn and Magenta content is cached in fields after the first build, while Docomo text
 * is rebuilt on every call with the current pin. The result is emitted as DataState.Ready, and
 * isSignIn, fixed when the factory creates the instance, chooses between the sign-in and sign-up
 * variants.
 */
package com.beltera.tvapp.presentation.newauth.common.qrcode

import android.graphics.Bitmap
import com.beltera.extensions.generateQRCode
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.tvapp.data.source.signin.qrcode.Color
import com.beltera.tvapp.data.source.signin.qrcode.QrOptions
import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import com.beltera.tvapp.domain.signin.usecase.GetOnboardingQrCodeUseCase
import com.beltera.tvapp.domain.signup.usecase.GetBitmapFromDrawableResUseCase
import com.beltera.tvapp.presentation.newauth.R
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorPartner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QrCodeViewModel @AssistedInject constructor(
    @Assisted private val isSignIn: Boolean,
    private val getOnboardingQrCodeUseCase: GetOnboardingQrCodeUseCase,
    @param:Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getBitmapFromDrawableResUseCase: GetBitmapFromDrawableResUseCase,
) {

    /**
     * Caches filled by the builders below. Once set, they are reused on later calls even though a
     * new QR model is fetched each time.
     */
    private var daznSignInQrData: SignInViewType.QrCodeContent? = null
    private var daznSignUpQrData: SignInViewType.QrWithTextBelowContent? = null
    private var magentaQrData: SignInViewType.QrWithTextBelowContent? = null
    /**
     * Remembered so that a later updateData call without a pin argument shows the last pin in the
     * Docomo text.
     */
    private var pin: String = ""
    private val _dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()
    private val _authQrModel: MutableStateFlow<OnboardingQrModel?> = MutableStateFlow(null)
    /**
     * Updated by loadQrCodeModel on every updateData call, whichever partner is selected.
     */
    val authQrModel: MutableStateFlow<OnboardingQrModel?> = _authQrModel

    /**
     * The pin default is read before the assignment, so omitting the argument keeps the stored pin
     * unchanged.
     */
    suspend fun updateData(partner: AuthTypeSelectorPartner, pin: String = this.pin) {
        this.pin = pin
        withContext(defaultDispatcher) {
            val model = loadQrCodeModel()
            val data = when (partner) {
                is AuthTypeSelectorPartner.Dazn -> {
                    val qrData = if (isSignIn) daznSignInQrData else daznSignUpQrData
                    // If nothing is cached and the model has no bitmap, the block returns early,
                    // so no new state is emitted and the flow keeps its previous value.
                    qrData ?: getDaznQrData(model) ?: return@withContext
                }

                is AuthTypeSelectorPartner.Magenta -> magentaQrData ?: getMagentaQrData()
                is AuthTypeSelectorPartner.Docomo -> SignInViewType.TextContent(
                    headerText = translate(NewAuthTranslatedStringsKeys.tv_pinAndPair_text_one),
                    addressText = translate(NewAuthTranslatedStringsKeys.tv_pinAndPair_text_url),
                    actionText = translate(NewAuthTranslatedStringsKeys.tv_pinAndPair_text_two),
                    pinCodeText = "${translate(NewAuthTranslatedStringsKeys.tv_pinAndPair_text_pin)} $pin",
                )
            }
            // Replaces any earlier state, including Idle, with the freshly built content.
            _dataStateFlow.update { DataState.Ready(data) }
        }
    }

    private suspend fun loadQrCodeModel(): OnboardingQrModel? {
        // Asks for a 428 px QR with no margin, light grey modules (#F5F5F5) and a fully
        // transparent background (ARGB #00000000).
        val qrOptions = QrOptions(
            width = "428",
            color = Color(
                dark = "#F5F5F5",
                light = "#00000000"
            ),
            margin = 0
        )
        // The same isSignIn flag that selects the Dazn variant also tells the use case which QR to
        // fetch.
        return getOnboardingQrCodeUseCase(isSignIn, qrOptions)
            .also { authQrModel.value = it }
    }

    /**
     * Returns null when the model or its bitmap is missing. Otherwise it builds the sign-in or
     * sign-up layout and stores it in the matching cache field.
     */
    private fun getDaznQrData(qrModel: OnboardingQrModel?): SignInViewType? {
        val bitmap = qrModel?.qrBitmap
        return if (bitmap != null) {
            if (isSignIn) {
                SignInViewType.QrCodeContent(
                    scanQrText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_title),
                    qrBitmap = bitmap,
                    logo = R.drawable.qr_dazn_logo,
                    delimiterText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_or),
                    buttonText = translate(NewAuthTranslatedStringsKeys.native_signin_cta_sign_remote),
                    showQrSection = true,
                ).also {
                    daznSignInQrData = it
                }
            } else {
                SignInViewType.QrWithTextBelowContent(
                    scanQrText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_title),
                    qrBitmap = bitmap,
                    logo = R.drawable.qr_dazn_logo,
                    delimiterText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_or),
                    visitText = translate(NewAuthTranslatedStringsKeys.tv_default_dazn_url_link),
                    showQrSection = true,
                ).also {
                    daznSignUpQrData = it
                }
            }
        } else {
            null
        }
    }

    /**
     * Prefers the bundled drawable. If the use case returns null, it generates a 428 px QR
     * locally, where -1 is opaque white and 0 is transparent as Android ARGB color ints.
     */
    private fun getMagentaQrCodeDrawable(): Bitmap =
        getBitmapFromDrawableResUseCase(R.drawable.magentatv_qr)
            ?: "www.magentaTV.com".generateQRCode(
                size = 428,
                margin = 0,
                darkColor = -1,
                lightColor = 0,
            )

    private fun getMagentaQrData(): SignInViewType.QrWithTextBelowContent {
        val bitmap = getMagentaQrCodeDrawable()
        // Unlike translate, visitText uses the getString overload that substitutes the "urlLink"
        // placeholder with the site address and passes isPartner = false.
        return SignInViewType.QrWithTextBelowContent(
            scanQrText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_title),
            qrBitmap = bitmap,
            logo = R.drawable.qr_magenta_logo,
            delimiterText = translate(NewAuthTranslatedStringsKeys.tv_scan_qr_code_or),
            visitText = translatedStringsResourceApi.getString(
                key = NewAuthTranslatedStringsKeys.tv_scan_qr_code_visit_url,
                isPartner = false,
                "urlLink" to "www.magentaTV.com",
            ),
            showQrSection = true,
        ).also {
            magentaQrData = it
        }
    }

    /**
     * Looks up a plain string by the key's tag, with no placeholder arguments.
     */
    fun translate(key: NewAuthTranslatedStringsKeys): String =
        translatedStringsResourceApi.getString(key.tag)

    /**
     * Idle until the first successful updateData call, then Ready holding the last built content.
     */
    sealed interface DataState {
        object Idle : DataState
        data class Ready(val data: SignInViewType) : DataState
        data class Error(val cause: Throwable) : DataState
    }

    /**
     * Dagger supplies every dependency except isSignIn, which the caller passes to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(isSignIn: Boolean): QrCodeViewModel
    }

    companion object
}
