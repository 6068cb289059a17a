/*
 * Declares an empty marker interface for manufacturer auto-start support.
 */
package com.beltera.services.utils

interface ManufacturerAutoStartApi
