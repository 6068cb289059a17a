/*
 * Declares an internal class with no members, behaviour or state.
 */
package com.beltera.notifications.implementation.channel

internal class NotificationChannelServiceExternalSyntheticApiModelOutline0 {
}
