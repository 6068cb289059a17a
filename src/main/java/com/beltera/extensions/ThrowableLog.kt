package com.beltera.extensions

fun Throwable.log(message: String? = null, tag: String? = null) = log(this, message, tag)
