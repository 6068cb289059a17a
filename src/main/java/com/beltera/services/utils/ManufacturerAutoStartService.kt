/*
 * Provides an injectable implementation of ManufacturerAutoStartApi with no members and an empty
 * companion object.
 */
package com.beltera.services.utils

import javax.inject.Inject

class ManufacturerAutoStartService @Inject constructor() : ManufacturerAutoStartApi {

    companion object {

    }

}
