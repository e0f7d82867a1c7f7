/*
 * Holds five public int constants as compile-time literals in a final class whose private
 * constructor prevents instances.
 */
package com.oplus.hamlet.vision;

public final class R$xml {
    public static final int standalone_badge = 2131951617;
    public static final int standalone_badge_gravity_bottom_end = 2131951618;
    public static final int standalone_badge_gravity_bottom_start = 2131951619;
    public static final int standalone_badge_gravity_top_start = 2131951620;
    public static final int standalone_badge_offset = 2131951621;
    private R$xml() {
    }
}
