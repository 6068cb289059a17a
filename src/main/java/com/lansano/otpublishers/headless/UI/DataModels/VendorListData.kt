/*
 * Bundles the display settings for a vendor list into one immutable data class. It holds optional
 * colors and titles, text, search-bar, page-header and confirm-choice properties, and a flag for
 * the general vendor toggle.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VendorListUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.VlPageHeaderTitleProperty

/**
 * Unlike in SDKListData, consentLabel here may be null, so Kotlin forces readers to handle a
 * missing label. The other nullable fields are the color strings, the IAB and Google titles, and
 * otPCUIProperty. Every other property object, and the toggle flag, is required.
 */
data class VendorListData(
    val pcBackgroundColor: String?,
    val vendorListUIProperty: VendorListUiProperty,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleTrackColor: String?,
    val toggleThumbOnColor: String?,
    val toggleThumbOffColor: String?,
    val confirmMyChoiceProperty: ConfirmMyChoiceProperty,
    val pcButtonTextColor: String?,
    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val isGeneralVendorToggleEnabled: Boolean,
    val searchBarProperty: SearchBarProperty,
    val iabVendorsTitle: String?,
    val googleVendorsTitle: String?,
    val consentLabel: String?,
    val backButtonColor: String?,
    val pcButtonColor: String?,
    val vlPageHeaderTitle: VlPageHeaderTitleProperty,
    val allowAllToggleTextProperty: TextProperty,
    val otPCUIProperty: PcUiProperty?,
    val rightChevronColor: String?
)
