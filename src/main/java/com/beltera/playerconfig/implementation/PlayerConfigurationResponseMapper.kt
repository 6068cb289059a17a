/*
 * Injectable mapper with no members besides an empty companion object.
 */
package com.beltera.playerconfig.implementation

import javax.inject.Inject

internal class PlayerConfigurationResponseMapper @Inject constructor() {

    companion object
}
