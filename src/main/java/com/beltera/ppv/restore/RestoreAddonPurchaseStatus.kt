package com.beltera.ppv.restore

import com.beltera.error.api.model.DAZNError

/**
 * This class represents the restore addon purchase status.
 */
sealed class RestoreAddonPurchaseStatus {
    /**
     * Success and RequirementsNotMet hold no data, so one shared instance each; only Failure
     * carries the error.
     */
    object Success : RestoreAddonPurchaseStatus()
    data class Failure(val error: DAZNError) : RestoreAddonPurchaseStatus()
    object RequirementsNotMet : RestoreAddonPurchaseStatus()
}
