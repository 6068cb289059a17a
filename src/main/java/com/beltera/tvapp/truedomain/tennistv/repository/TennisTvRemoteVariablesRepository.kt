/*
 * Exposes two remotely configured values, an entitlement id and a content tag, either of which may
 * be null.
 */
package com.beltera.tvapp.truedomain.tennistv.repository

interface TennisTvRemoteVariablesRepository {
    val tennisTvEntitlementId: String?
    val tennisTvContentfulTag: String?
}
