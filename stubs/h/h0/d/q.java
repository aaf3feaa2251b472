// Stand-in: the short name the code uses for Kotlin's kotlin.jvm.internal.Intrinsics; hands on to it.
package h.h0.d;

import kotlin.jvm.internal.Intrinsics;

public final class q {

    private q() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
