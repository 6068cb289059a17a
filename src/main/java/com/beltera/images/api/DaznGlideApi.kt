/*
 * Declares an empty interface with no members.
 */
package com.beltera.images.api

interface DaznGlideApi
