/*
 * Emits an empty horizontal gap size64 wide, the width counterpart of TvScheduleBottomSpacer.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltera.common.compose.mobile.theme.size64

@Composable
fun TvSchedulePadding() {
    Spacer(modifier = Modifier.width(size64))
}
