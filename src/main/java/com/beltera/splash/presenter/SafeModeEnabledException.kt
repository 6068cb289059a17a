package com.beltera.splash.presenter

/**
 * Exception indicating that SafeMode is enabled.
 */
class SafeModeEnabledException : Exception()
