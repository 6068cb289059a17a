/*
 * Builds test doubles by reflection. answering wraps an interface in a JDK dynamic proxy that
 * dispatches on the invoked method's name, and instanceWith allocates a class without any
 * constructor and sets only chosen fields.
 */
package com.beltera.testing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import sun.misc.Unsafe

/**
 * An interface for the part tests: each method named in [answers] returns its value, or the result of a
 * `(Array<Any?>) -> Any?` given the call's arguments; default methods run as written; any other call
 * returns null, false or zero.
 */
inline fun <reified T : Any> answering(vararg answers: Pair<String, Any?>): T = answering(T::class.java, answers.toMap())

@Suppress("UNCHECKED_CAST")
fun <T : Any> answering(type: Class<T>, answers: Map<String, Any?>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val arguments = args ?: emptyArray()
        // Branches are tried in order, so a named answer beats the identity defaults for equals,
        // hashCode and toString, and also replaces a default method's body.
        when {
            // An answer that is itself a one-argument function is always called with the arguments
            // instead of being returned.
            method.name in answers -> answers[method.name].let { if (it is Function1<*, *>) (it as (Array<Any?>) -> Any?)(arguments) else it }
            method.name == "equals" -> proxy === arguments[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> type.simpleName
            method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *arguments)
            // The proxy unboxes the handler's result for primitive return types, so these branches
            // supply zero or false instead of null.
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == Integer.TYPE -> 0
            method.returnType == java.lang.Long.TYPE -> 0L
            method.returnType == java.lang.Float.TYPE -> 0f
            method.returnType == java.lang.Double.TYPE -> 0.0
            else -> null
        }
    })

/**
 * An instance of [T] made without its constructor, only the named fields set: for the big models a class under test
 * merely hands on or reads one field of.
 */
inline fun <reified T : Any> instanceWith(vararg fields: Pair<String, Any?>): T {
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    // allocateInstance skips constructors and property initialisers, so unnamed fields keep null,
    // zero or false; getDeclaredField only finds fields declared on T itself.
    return (unsafe.allocateInstance(T::class.java) as T).also { instance ->
        fields.forEach { (name, value) -> T::class.java.getDeclaredField(name).apply { isAccessible = true }.set(instance, value) }
    }
}
