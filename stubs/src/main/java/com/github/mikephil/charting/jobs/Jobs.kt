// Stand-in for MPAndroidChart (no registry serves it), with only the members the app calls: the view jobs, each
// class keeping its recycled instances in a static pool.
package com.github.mikephil.charting.jobs

import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.ObjectPool

/**
 * MPAndroidChart's view jobs are Runnables taken from these pools; here they only hold their
 * fields, and nothing reads the pools.
 */
class MoveViewJob(
    val viewPortHandler: Any?,
    val xValue: Float,
    val yValue: Float,
    val transformer: Any?,
    val view: View?,
) {
    companion object {
        private var pool: ObjectPool<MoveViewJob> = ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null))
    }
}

class ZoomJob(
    val viewPortHandler: Any?,
    val scaleX: Float,
    val scaleY: Float,
    val xValue: Float,
    val yValue: Float,
    val transformer: Any?,
    val axisDependency: YAxis.AxisDependency?,
    val view: View?,
) {
    companion object {
        private var pool: ObjectPool<ZoomJob> = ObjectPool.create(1, ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null))
    }
}
