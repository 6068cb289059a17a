/*
 * Maps the entitlements claim pojo into UserEntitlements and fills gaps with defaults: empty
 * strings and lists, ContentData("", false) for absent content data, and a limit of 1 for
 * registered devices and concurrent devices.
 */
package com.beltera.session.implementation.token.parser

import com.beltera.session.api.token.model.Concurrency
import com.beltera.session.api.token.model.ContentData
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.Device
import com.beltera.session.api.token.model.Features
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.session.implementation.token.parser.model.EntitlementsPojo
import javax.inject.Inject

class UserEntitlementsConverter @Inject constructor() {

    /**
     * A null pojo or missing entitlementSets gives an empty contentEntitlements list. Missing
     * features gives features = null rather than a default Features.
     */
    fun convert(pojo: EntitlementsPojo?) = UserEntitlements(
        contentEntitlements = pojo?.entitlementSets?.map { entitlementSetsPojo ->
            ContentEntitlement(
                id = entitlementSetsPojo.id.orEmpty(),
                productType = ProductType.forValue(entitlementSetsPojo.productType),
                entitlements = entitlementSetsPojo.entitlements.orEmpty(),
                type = entitlementSetsPojo.type.orEmpty(),
                contentData = entitlementSetsPojo.contentEntitlementsData?.let {
                    // Only partnerName falls back to an empty string; validationRequired is passed
                    // through as it arrives.
                    ContentData(
                        partnerName = it.partnerName.orEmpty(),
                        validationRequired = it.validationRequired,
                    )
                } ?: ContentData("", false),
            )
        } ?: emptyList(),
        features = pojo?.features?.let { featuresPojo ->
            Features(
                device = Device(
                    maxRegisteredDevices = featuresPojo.device?.maxRegisteredDevices ?: 1,
                ),
                concurrency = Concurrency(
                    maxDevices = featuresPojo.concurrency?.maxDevices ?: 1,
                    maxIps = featuresPojo.concurrency?.maxIps,
                ),
                download = featuresPojo.download ?: false,
            )
        },
    )
}
