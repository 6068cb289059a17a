/*
 * Declares an empty marker interface, a common supertype without any members.
 */
package com.beltera.featuretoggle

interface CommonFeatureVariable
