package app.syterio.jogu.common.extensions;

import app.syterio.jogu.common.loading.state.LoadingState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultExtensionsKt {

  /**
   * Always builds a new Content from map applied to getContent(), whatever state the receiver is
   * in.
   */
  public static final <VALUE> LoadingState.Content<VALUE> changeContentOrThrow(LoadingState<? extends VALUE> $this$changeContentOrThrow,
      Function1<? super VALUE, ? extends VALUE> map) {
    Intrinsics.checkNotNullParameter($this$changeContentOrThrow, "$this$changeContentOrThrow");
    Intrinsics.checkNotNullParameter(map, "map");
    return new LoadingState.Content<>(map.invoke($this$changeContentOrThrow.getContent()));
  }
}
