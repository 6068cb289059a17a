package com.beltera.actionmode.api

/**
 * Tells the action mode presenter which screen finished the action mode.
 */
interface ActionModeDestroyOrigin
