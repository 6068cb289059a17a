/*
 * Picks one payment method for the current origin from feature availability and the list assigned
 * to paymentMethods. Mobile and Amazon TV origins need a method to be both available and listed.
 * Google TV and partner origins check only whether Google Play billing is available and ignore the
 * list. Because the when is an expression over the origin, every Origin value must map to one of
 * the two paths.
 */
package com.beltera.payments.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.PaymentMethodsApi
import com.beltera.payments.api.model.SupportedPaymentMethodType
import com.beltera.startup.api.model.PaymentMethod
import javax.inject.Inject

class PaymentMethodsService @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi
) : PaymentMethodsApi {

    /**
     * The list starts empty, so until it is assigned the mobile path always resolves to None.
     */
    override var paymentMethods: List<PaymentMethod> = listOf()

    override fun getSupportedPaymentMethodType(): SupportedPaymentMethodType =
        when (environmentApi.origin) {
            Origin.AMAZON_MOBILE, Origin.HUAWEI_MOBILE, Origin.GOOGLE_MOBILE, Origin.AMAZON_TV -> getSupportedPaymentMethod()
            Origin.PARTNER, Origin.GOOGLE_TV -> getAndroidTvSupportedPaymentMethod()
        }

    // Mobile and Amazon TV platforms - GooglePay if available and offered, then Amazon if available and offered, fallback to None
    private fun getSupportedPaymentMethod(): SupportedPaymentMethodType =
        when {
            // For example, if Google Play billing is available but GoogleBilling is not in the
            // list, this branch fails, and Amazon is chosen when Amazon billing is available and
            // Amazon is listed.
            featureAvailabilityApi.googlePlayBillingAvailability is Availability.Available && paymentMethods.contains(PaymentMethod.GoogleBilling) -> {
                SupportedPaymentMethodType.GooglePay
            }
            featureAvailabilityApi.amazonBillingAvailability is Availability.Available && paymentMethods.contains(PaymentMethod.Amazon) -> {
                SupportedPaymentMethodType.Amazon
            }
            else -> SupportedPaymentMethodType.None
        }

    // Get supported payment method for android tv platforms - supported payment GooglePay (google), fallback to None
    private fun getAndroidTvSupportedPaymentMethod(): SupportedPaymentMethodType =
        when {
            featureAvailabilityApi.googlePlayBillingAvailability is Availability.Available -> {
                SupportedPaymentMethodType.GooglePay
            }
            else -> SupportedPaymentMethodType.None
        }
}
