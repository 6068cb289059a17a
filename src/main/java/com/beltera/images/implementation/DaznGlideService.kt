/*
 * Injectable implementation of DaznGlideApi that declares no members of its own.
 */
package com.beltera.images.implementation

import com.beltera.images.api.DaznGlideApi

import javax.inject.Inject

class DaznGlideService @Inject constructor() : DaznGlideApi
