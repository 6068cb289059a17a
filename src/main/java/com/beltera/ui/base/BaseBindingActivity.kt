/*
 * Base activity that inflates a view binding through a caller-supplied inflater and makes the
 * binding's root the content view.
 */
package com.beltera.ui.base

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseBindingActivity<B : ViewBinding> : DaggerAppCompatActivity() {

    private lateinit var _binding: B
    /**
     * Reading this property before setContentView(bindingInflater) throws, because the lateinit
     * field is still unset.
     */
    val binding: B get() = _binding

    fun setContentView(bindingInflater: (LayoutInflater) -> B) {
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }
}
