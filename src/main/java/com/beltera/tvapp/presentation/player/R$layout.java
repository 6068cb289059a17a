package com.beltera.tvapp.presentation.player;

/**
 * Generated resource-ID holder.
 * Each public static final int below is the integer reference to one layout resource.
 */
public final class R$layout {
        /**
         * These are compile-time constants that can be copied into callers at compile time, so
         * callers built against other values reference the wrong layout.
         */
        public static final int tv_diagnostics_tool = 2131559206;

        public static final int tv_player_layout = 2131559209;
}
