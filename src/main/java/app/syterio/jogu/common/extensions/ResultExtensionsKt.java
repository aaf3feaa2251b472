/*
 * Builds a new Content state by applying map to the content taken from a LoadingState.
 */
package app.syterio.jogu.common.extensions;

import app.syterio.jogu.common.loading.state.LoadingState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultExtensionsKt {

  public static final <VALUE> LoadingState.Content<VALUE> changeContentOrThrow(LoadingState<? extends VALUE> state,
      Function1<? super VALUE, ? extends VALUE> map) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(map, "map");
    // The result is always a new Content. map receives whatever state.getContent() gives for the
    // state passed in.
    return new LoadingState.Content<>(map.invoke(state.getContent()));
  }
}
