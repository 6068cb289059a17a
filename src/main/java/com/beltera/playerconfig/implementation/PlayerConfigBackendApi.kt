package com.beltera.playerconfig.implementation

/**
 * Describes API for playerconfig backend.
 */
internal interface PlayerConfigBackendApi
