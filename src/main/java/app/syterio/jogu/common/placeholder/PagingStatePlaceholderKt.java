package app.syterio.jogu.common.placeholder;

import app.syterio.jogu.common.loading.state.PagingState;
import app.syterio.jogu.common.ui.PlaceholderLayoutState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps PagingState to equivalent placeholder state
 */
public final class PagingStatePlaceholderKt {

  /**
   * Only Loading, Empty and InitialError get their own layouts. As the data sources set them, Empty
   * is the first load (loading layout) and Loading a load that found nothing (empty layout). Idle,
   * Finished, Unavailable and NextError all keep content shown.
   */
  public static final PlaceholderLayoutState toPlaceholderState(PagingState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    if (Intrinsics.areEqual(state, PagingState.Loading.INSTANCE)) {
      return PlaceholderLayoutState.Empty.INSTANCE;
    } else if (Intrinsics.areEqual(state, PagingState.Idle.INSTANCE)) {
      return PlaceholderLayoutState.Content.INSTANCE;
    } else if (Intrinsics.areEqual(state, PagingState.Empty.INSTANCE)) {
      return PlaceholderLayoutState.Loading.INSTANCE;
    } else {
      // Finished and Unavailable skip the error checks and fall to the Content return below. A
      // subclass not named here reaches the throw.
      if (!(Intrinsics.areEqual(state, PagingState.Finished.INSTANCE) || Intrinsics.areEqual(state, PagingState.Unavailable.INSTANCE))) {
        if (state instanceof PagingState.InitialError) {
          return PlaceholderLayoutState.Error.INSTANCE;
        } else if (state instanceof PagingState.NextError) {
          return PlaceholderLayoutState.Content.INSTANCE;
        } else {
          throw new NoWhenBranchMatchedException();
        }
      }
      return PlaceholderLayoutState.Content.INSTANCE;
    }
  }
}
