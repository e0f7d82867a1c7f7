/* Stand-in for the vendor's statement-dialog size bounds, in dp: b an upper width bound (the
 * expanded window class), c a compact height bound. */
package com.garberex.appcompat.statement;

public final class e_2 {
    public enum a_2 {
        b(840),
        c(480);

        private final int value;

        a_2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
