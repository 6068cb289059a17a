package com.beltera.pricerise.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseSelectorBinding

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FragmentPriceRiseSelectorBinding.inflate; the name and JVM signature
 * string must stay equal to the generated binding method.
 */
object PriceRiseSelectorFragmentOnCreateViewClosure :
    FunctionReferenceImpl(
        3,
        FragmentPriceRiseSelectorBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beltera/pricerise/presentation/databinding/FragmentPriceRiseSelectorBinding;",
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPriceRiseSelectorBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentPriceRiseSelectorBinding =
        FragmentPriceRiseSelectorBinding.inflate(
            inflater,
            container,
            attach,
        )
}
