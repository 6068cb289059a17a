/*
 * Supplies configured message, segment and template ids; each may be null.
 */
package com.beltera.retentionoffers.api

interface RetentionOfferFeatureVariablesApi {

    fun getMessageId(): String?
    fun getSegmentId(): String?
    fun getMessageTemplateId(): String?
}
