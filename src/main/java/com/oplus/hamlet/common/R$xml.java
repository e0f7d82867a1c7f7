/*
 * Holds five int identifiers for xml entries in a final class that cannot be instantiated. Values
 * run from 0x7f130001 to 0x7f130005 in name order, and no field holds 0x7f130000.
 */
package com.oplus.hamlet.common;

public final class R$xml {
    public static final int standalone_badge = 0x7f130001;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130002;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130003;
    public static final int standalone_badge_gravity_top_start = 0x7f130004;
    public static final int standalone_badge_offset = 0x7f130005;

    private R$xml() {
    }
}
