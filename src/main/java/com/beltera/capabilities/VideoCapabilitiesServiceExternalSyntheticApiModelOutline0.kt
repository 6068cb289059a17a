/*
 * Declares an empty internal class with no members in this package.
 */
package com.beltera.capabilities

internal class VideoCapabilitiesServiceExternalSyntheticApiModelOutline0 {
}
