/*
 * Returns a new read-only map equal to the source with one key set; the source map itself is not
 * modified.
 */
package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapExtensionsKt {


  public static final <KEY, VALUE> Map<KEY, VALUE> setAndCopy(Map<KEY, ? extends VALUE> sourceMap, KEY key, VALUE value) {
    Intrinsics.checkNotNullParameter(sourceMap, "sourceMap");
    Map map = MapsKt.toMutableMap(sourceMap);
    // An existing key is overwritten. For example, {a=1} with (a, 2) gives {a=2}.
    map.put(key, value);
    return MapsKt.toMap(map);
  }
}
