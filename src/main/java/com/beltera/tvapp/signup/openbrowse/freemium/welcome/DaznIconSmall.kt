package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DaznIconSmall() = ComposableSingletons.FreemiumWelcomeScreenKt.lambda_1(this)
