/*
 * These are compile-time string constants, so they can be used as annotation arguments.
 */
package com.beltera.network.di

const val IS_TABLET = "IsTablet"
const val IS_TV = "IsTV"
