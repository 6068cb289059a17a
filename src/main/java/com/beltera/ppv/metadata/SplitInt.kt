/*
 * Declares SplitInt, a class with no members, used as the type of hours.
 */
package com.beltera.ppv.metadata

class SplitInt
