/*
 * Bundles eight non-null strings in one data class, so instances with identical text compare equal
 * and copy() can replace single fields.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.model

data class AcquisitionPlanSelectorTranslatedStrings(
    val steps: String,
    val header: String,
    val description: String,
    val discountLabel: String,
    val plansHeader: String,
    val continueButtonText: String,
    val topRightButtonText: String,
    val subTitleLabel: String,
)
