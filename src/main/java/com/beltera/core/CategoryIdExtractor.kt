/*
 * Declares an injectable class that has no members, built through its Inject constructor.
 */
package com.beltera.core

import javax.inject.Inject

class CategoryIdExtractor @Inject constructor() {

}
