/*
 * Wraps a Modifier with a clickable that ignores repeated clicks for a set interval after each
 * accepted one. A remembered boolean gates the click handler. Accepting a click sets it to false,
 * which restarts the LaunchedEffect keyed on that value, and the effect waits the interval before
 * reopening the gate.
 */
package com.beltera.common.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay

/**
 * Adding clickable to a [Modifier]. When the [onClick] is triggered, it will be blocked for [clickIntervalInMillis]
 * @param onClick the callback which is executed on a click event.
 */
fun Modifier.clickableOnce(
    onClick: () -> Unit,
    clickIntervalInMillis: Long = 300,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource,
    indication: Indication? = null,
): Modifier = composed(
    inspectorInfo = {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClick"] = onClick
        properties["interactionSource"] = interactionSource
    },
    factory = {
        val clickable = remember { mutableStateOf(true) }
        LaunchedEffect(key1 = clickable.value, block = {
            if (!clickable.value) {
                // With the default of 300, a click accepted at 0 ms drops further clicks until
                // about 300 ms.
                delay(clickIntervalInMillis)
                clickable.value = true
            }
        })
        then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = {
                    if (clickable.value) {
                        // Closing the gate before invoking drops any tap that arrives while
                        // onClick runs.
                        clickable.value = false
                        onClick.invoke()
                    }
                },
            )
        )
    },
)
