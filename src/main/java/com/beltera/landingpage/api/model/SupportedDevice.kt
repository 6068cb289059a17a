/*
 * Plain holder for one supported device's name, URL and description.
 */
package com.beltera.landingpage.api.model

class SupportedDevice(val name: String, val url: String, val description: String)
