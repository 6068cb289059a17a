package com.beltera.pricerise.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FragmentPriceRiseBinding.inflate with arity 3; the name and JVM signature
 * string must match that static method exactly, or reflection on this reference breaks.
 */
object PriceRiseFragmentOnCreateViewClosure :
    FunctionReferenceImpl(
        3,
        FragmentPriceRiseBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beltera/pricerise/presentation/databinding/FragmentPriceRiseBinding;",
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPriceRiseBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentPriceRiseBinding =
        FragmentPriceRiseBinding.inflate(
            inflater,
            container,
            attach,
        )
}
