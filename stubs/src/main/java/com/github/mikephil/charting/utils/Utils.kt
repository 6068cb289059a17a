// Stand-in for MPAndroidChart (no registry serves it), with only the members the app calls: the holo blue of its
// colour templates and the pool its view jobs are recycled through.
package com.github.mikephil.charting.utils

import android.graphics.Color

object ColorTemplate {
    @JvmStatic
    fun getHoloBlue(): Int = Color.rgb(51, 181, 229)
}

class ObjectPool<T> private constructor(val capacity: Int, private val objectTemplate: T) {
    private val objects = ArrayDeque<T>()

    /**
     * Empty, it returns the one template object; MPAndroidChart's pool makes new ones.
     */
    @Synchronized
    fun get(): T = objects.removeFirstOrNull() ?: objectTemplate

    @Synchronized
    fun recycle(obj: T) {
        if (objects.size < capacity) objects.addLast(obj)
    }

    companion object {
        @JvmStatic
        fun <T> create(withCapacity: Int, objectTemplate: T): ObjectPool<T> = ObjectPool(withCapacity, objectTemplate)
    }
}
