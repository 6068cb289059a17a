/*
 * Turns the integer viewType style attribute into one of two header variants, each of which
 * inflates its own header layout into a given parent and returns that header's root view.
 */
package com.beltera.chromecast.implementation.view

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.getIntOrThrow

import com.beltera.chromecast.implementation.R
import com.beltera.chromecast.implementation.databinding.MiniPlayerFixtureHeaderBinding
import com.beltera.chromecast.implementation.databinding.MiniPlayerRegularHeaderBinding

enum class MiniPlayerType(val type: Int) {
    REGULAR(0) {
        override fun inflateHeader(layoutInflater: LayoutInflater, parent: ViewGroup): AbstractMiniPlayerHeader {
            // Passing true attaches the header to parent during inflation, so callers must not add
            // the returned view again.
            return MiniPlayerRegularHeaderBinding.inflate(layoutInflater, parent, true).root
        }
    },
    FIXTURE(1) {
        override fun inflateHeader(layoutInflater: LayoutInflater, parent: ViewGroup): AbstractMiniPlayerHeader {
            return MiniPlayerFixtureHeaderBinding.inflate(layoutInflater, parent, true).root
        }
    };

    abstract fun inflateHeader(layoutInflater: LayoutInflater, parent: ViewGroup): AbstractMiniPlayerHeader

    companion object {
        fun fromTypedArray(typedArray: TypedArray): MiniPlayerType {
            val viewType = typedArray.getIntOrThrow(R.styleable.MiniPlayerView_viewType)
            // An attribute value other than 0 or 1 makes first throw NoSuchElementException, and
            // getIntOrThrow throws when the attribute is absent.
            return values().first { it.type == viewType }
        }
    }
}
