// Small replacement for the support library's equality helper.
package androidx.emoji2.text;

import java.util.Objects;

public final class z_2 {

    private z_2() {
    }

    /** Whether two values are equal, nulls included. */
    public static boolean y(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
