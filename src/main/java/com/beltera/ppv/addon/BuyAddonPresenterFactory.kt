/*
 * Builds BuyAddonPresenter instances for a given BuyAddonFragment.Mode and leaves every other
 * collaborator to Hilt. The constructor receives all of the presenter's dependencies once, and
 * create then forwards them, together with the caller's mode, into a fresh presenter. The factory
 * therefore shares its injected collaborators, including the host Activity, across every presenter
 * it creates, and the mode is the only input that changes from call to call.
 */
package com.beltera.ppv.addon

import android.app.Activity
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.messages.MessagesApi
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.ppv.AddonApi
import com.beltera.ppv.discount.AddonDiscountStringProviderApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import com.beltera.signup.api.contentful.PpvCardContentfulApi
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import javax.inject.Inject

/**
 * Constructor-injected holder for the presenter's collaborators. Because it takes an Activity, it
 * can only be resolved from an activity-bound component or a child of one, such as the fragment
 * component where its binding is installed. It implements BuyAddonContract.Presenter.Factory, so
 * callers request that interface rather than this class.
 */
class BuyAddonPresenterFactory @Inject constructor(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    private val buyAddonUseCase: BuyAddonUseCase,
    private val registerAddonUseCase: RegisterAddonUseCase,
    private val openHomeUseCase: OpenHomeUseCase,
    private val activity: Activity,
    private val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    private val addonApi: AddonApi,
    private val addonDiscountStringProviderApi: AddonDiscountStringProviderApi,
    private val messagesApi: MessagesApi,
    private val multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverterApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val environmentApi: EnvironmentApi,
    private val paymentAddonApi: PaymentAddonApi,
    private val acquisitionAddonItemsApi: AcquisitionAddonItemsApi,
    private val contentPpvCard: PpvCardContentfulApi,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val getFilteredAddons: FilterAddonUseCase,
    private val deepLinkApi: DeepLinkApi,
) : BuyAddonContract.Presenter.Factory {

    /**
     * Returns a new presenter on every call. Arguments are passed positionally, with mode placed
     * between environmentApi and paymentAddonApi, so this order must follow BuyAddonPresenter's
     * constructor exactly. The compiler catches a misordering only when the swapped types differ.
     */
    override fun create(mode: BuyAddonFragment.Mode): BuyAddonPresenter =
        BuyAddonPresenter(
            signUpStepsFormatterApi,
            offersApi,
            scheduler,
            translatedStringsResourceApi,
            getAddonPurchaseUseCase,
            buyAddonUseCase,
            registerAddonUseCase,
            openHomeUseCase,
            activity,
            addonPaymentsAnalyticsSenderApi,
            addonApi,
            addonDiscountStringProviderApi,
            messagesApi,
            multipleAddonsViewTypesConverter,
            showSafeModeBeforeErrorUseCase,
            environmentApi,
            mode,
            paymentAddonApi,
            acquisitionAddonItemsApi,
            contentPpvCard,
            getStoredEventUseCase,
            getFilteredAddons,
            deepLinkApi,
        )
}
