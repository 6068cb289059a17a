/*
 * @Keep stops code shrinking from removing or renaming these constants.
 */
package com.beltera.retentionoffers.presenter

import androidx.annotation.Keep

@Keep
enum class RetentionPopupOrigin {
    CATALOG,
    CANCELLATION
}
