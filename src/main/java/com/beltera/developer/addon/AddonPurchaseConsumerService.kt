/*
 * Injectable PurchaseConsumerApi implementation with an empty body, so it keeps the interface's
 * defaults.
 */
package com.beltera.developer.addon

import com.beltera.payments.api.PurchaseConsumerApi

import javax.inject.Inject

class AddonPurchaseConsumerService @Inject constructor() : PurchaseConsumerApi
