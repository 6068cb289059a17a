/*
 * Custom row showing an icon and a description for one verification step. The icon is taken from
 * the stepIcon XML attribute during construction, and prepareView sets the text.
 */
package com.beltera.youthprotection.implementation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.youthprotection.implementation.R
import com.beltera.youthprotection.implementation.databinding.StepViewBinding
import com.fullstory.FS

internal class StepView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = StepViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Reads the StepView styleable attributes from the XML that declared this view, with no
        // default style.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StepView,
            0, 0
        )
        // The image is set through the FullStory FS wrapper, and a missing stepIcon attribute
        // gives -1 as the resource id.
        FS.Resources_setImageResource(binding.stepIcon, typedArray.getResourceId(R.styleable.StepView_stepIcon, -1))
        // The typed array has to be recycled once its values are read.
        typedArray.recycle()
    }


    fun prepareView(description: String) {
        binding.stepDescription.text = description
    }
}
