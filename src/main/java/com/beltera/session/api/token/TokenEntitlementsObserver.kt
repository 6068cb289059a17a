/*
 * Callback that receives the old and the new UserEntitlements when token entitlements change.
 */
package com.beltera.session.api.token

import com.beltera.session.api.token.model.UserEntitlements

interface TokenEntitlementsObserver {

    fun onTokenEntitlementsChanged(oldEntitlements:UserEntitlements, newEntitlements:UserEntitlements)
}
