package app.syterio.jogu.common.extensions;

import h.c0.e0;
import h.h0.d.q;

import java.util.Map;

public final class MapExtensionsKt {


  /**
   * An existing entry for key is overwritten in the returned map.
   */
  public static final <KEY, VALUE> Map<KEY, VALUE> setAndCopy(Map<KEY, ? extends VALUE> $this$setAndCopy, KEY key, VALUE value) {
    q.c($this$setAndCopy, "$this$setAndCopy");
    Map map = e0.p($this$setAndCopy);
    map.put(key, value);
    return e0.n(map);
  }
}
