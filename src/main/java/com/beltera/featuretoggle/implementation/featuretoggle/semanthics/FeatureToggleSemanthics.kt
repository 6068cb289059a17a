/*
 * Gives an infix builder syntax for FeatureToggleData. A toggle starts the data through providedBy
 * or forceTo. The FeatureToggleData infix functions then set further fields on that same object
 * and return it, so calls chain left to right. The @JvmName functions offer plain-call forms of
 * the same builders. A key joins another resolvable through and into a ConjunctionList.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.semanthics

import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleKey
import com.beltera.featuretoggle.api.FeatureToggleResolvable
import com.beltera.featuretoggle.api.FeatureToggleStatus

infix fun FeatureToggle.providedBy(resolvable: FeatureToggleResolvable) = FeatureToggleData(this, resolvable)

infix fun FeatureToggle.forceTo(status: FeatureToggleStatus) = FeatureToggleData(this, forceTo = status)

@JvmName("providedByOf")
fun providedBy(toggle: FeatureToggle, resolvable: FeatureToggleResolvable) = toggle.providedBy(resolvable)

@JvmName("forceToOf")
fun forceTo(toggle: FeatureToggle, status: FeatureToggleStatus) = toggle.forceTo(status)

/**
 * apply mutates and returns the receiver, so every holder of this object sees the change.
 */
infix fun FeatureToggleData.overriddenBy(resolvable: FeatureToggleResolvable) = this.apply {overriddenBy = resolvable}

infix fun FeatureToggleData.withDefault(status: FeatureToggleStatus) = this.apply {withDefault = status}

infix fun FeatureToggleData.forceTo(status: FeatureToggleStatus) = this.apply {forceTo = status}

infix fun FeatureToggleData.whenOffline(status: FeatureToggleKey) = this.apply {whenOffline = status}

infix fun FeatureToggleKey.and(resolvable: FeatureToggleResolvable) = ConjunctionList(arrayOf<FeatureToggleResolvable>(this, resolvable))

@JvmName("andOf")
fun and(key: FeatureToggleKey, resolvable: FeatureToggleResolvable) = key.and(resolvable)
