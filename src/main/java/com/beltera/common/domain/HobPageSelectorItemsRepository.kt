/*
 * Suspending source of HosPageSelectorItem values whose return type, unlike the banner
 * repository's, is non-null.
 */
package com.beltera.common.domain

interface HobPageSelectorItemsRepository {
    suspend fun getData(): List<HosPageSelectorItem>
}
