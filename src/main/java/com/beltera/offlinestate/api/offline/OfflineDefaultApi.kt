/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.beltera.offlinestate.api.offline

interface OfflineDefaultApi
