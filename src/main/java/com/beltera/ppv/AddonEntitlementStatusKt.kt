/*
 * Maps true to PURCHASED, false to NOT_PURCHASED; JvmName fixes the Java class name.
 */
@file:JvmName("AddonEntitlementStatusKt")

package com.beltera.ppv

fun Boolean.toEntitlementStatus() = if (this) AddonEntitlementStatus.PURCHASED else AddonEntitlementStatus.NOT_PURCHASED
