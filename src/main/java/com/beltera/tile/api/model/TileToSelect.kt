/*
 * Declares a class with no properties or methods beyond those inherited from Any.
 */
package com.beltera.tile.api.model

class TileToSelect
