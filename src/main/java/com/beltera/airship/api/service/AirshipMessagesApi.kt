package com.beltera.airship.api.service

/**
 * Marker interface with no members.
 */
interface AirshipMessagesApi
