/*
 * Holds int ids for four layouts of the retention-offer screens, as compile-time constants inlined
 * into readers.
 */
package com.beltera.retentionoffers;

public final class R$layout {
    public static final int fragment_manage_subscription = 2131558700;
    public static final int fragment_retention_confirmation = 2131558738;
    public static final int fragment_retention_offer = 2131558739;
    public static final int item_offer_description = 2131558888;
}
