// Stand-in: the short name the code uses for Kotlin's kotlin.jvm.internal.Reflection; hands on to it.
package h.h0.d;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class h0 {

    private h0() {
    }

    public static <T> KClass<T> b(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
