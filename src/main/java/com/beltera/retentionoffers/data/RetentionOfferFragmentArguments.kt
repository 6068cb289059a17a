/*
 * Base type for presenter-factory input, which must be Parcelable.
 */
package com.beltera.retentionoffers.data

import android.os.Parcelable

abstract class RetentionOfferFragmentArguments : Parcelable
