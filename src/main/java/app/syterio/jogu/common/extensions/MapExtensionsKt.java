package app.syterio.jogu.common.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapExtensionsKt {


  /**
   * An existing entry for key is overwritten in the returned map.
   */
  public static final <KEY, VALUE> Map<KEY, VALUE> setAndCopy(Map<KEY, ? extends VALUE> $this$setAndCopy, KEY key, VALUE value) {
    Intrinsics.checkNotNullParameter($this$setAndCopy, "$this$setAndCopy");
    Map map = MapsKt.toMutableMap($this$setAndCopy);
    map.put(key, value);
    return MapsKt.toMap(map);
  }
}
