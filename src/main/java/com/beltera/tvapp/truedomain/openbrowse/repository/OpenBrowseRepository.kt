/*
 * Reports open-browse availability and guest status as plain synchronous Boolean queries.
 */
package com.beltera.tvapp.truedomain.openbrowse.repository

interface OpenBrowseRepository {
    fun isOpenBrowseAvaialble(): Boolean
    fun isGuest(): Boolean
}
