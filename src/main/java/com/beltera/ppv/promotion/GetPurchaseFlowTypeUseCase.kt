/*
 * Contract returning which PPV purchase flow the current user and environment call for.
 */
package com.beltera.ppv.promotion

import com.beltera.ppv.promotion.GetPurchaseFlowType.PurchaseFlowType

interface GetPurchaseFlowTypeUseCase {
    operator fun invoke(): PurchaseFlowType
}
