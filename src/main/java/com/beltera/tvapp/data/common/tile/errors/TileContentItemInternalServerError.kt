/*
 * Plain Exception subclass, visible only inside this module, that holds just a message and adds no
 * fields.
 */
package com.beltera.tvapp.data.common.tile.errors

internal class TileContentItemInternalServerError(message: String) : Exception(message)
