package com.beltera.fe_native.generated

/**
 * Track plans, components and status available and interaction with UX.
 */
data class PaymentPlanSelectionEvent(
	/**
 * Name of billing period used or target billing period for multiple selection
 */
	val billingPeriod: BillingPeriodFragment?,

	/**
 * Boolean value to track if there are any add-on (ModularPlan1, ModularPlan2, ModularPlan3)
 */
	val includesAddon: Boolean,

	/**
 * Boolean to track if NFL bundle is selected in the current plan
 */
	val includesNflBundle: Boolean?,

	/**
 * Name of payment plan used or target plan for multiple selection
 */
	val subscriptionType: SubscriptionTypeFragment?
)
