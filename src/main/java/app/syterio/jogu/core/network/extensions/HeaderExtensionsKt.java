/*
 * True when the request carries a header with exactly this name and value. Headers are compared as
 * name-value pairs by equality, so the match is case-sensitive.
 */
package app.syterio.jogu.core.network.extensions;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Request;

public final class HeaderExtensionsKt {

    public static boolean hasHeader(Request request, String name, String value) {
        return CollectionsKt.contains(request.headers(), TuplesKt.to(name, value));
    }
}
