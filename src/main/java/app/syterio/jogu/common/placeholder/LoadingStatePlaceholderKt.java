package app.syterio.jogu.common.placeholder;

import app.syterio.jogu.common.loading.state.LoadingState;
import app.syterio.jogu.common.ui.PlaceholderLayoutState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps LoadingState to equivalent placeholder state
 */
public final class LoadingStatePlaceholderKt {

  /**
   * Content and Empty both show the content layout, and Error shows the error layout. Any other
   * subclass reaches the final throw, so a new LoadingState needs its own branch here.
   */
  public static final PlaceholderLayoutState toPlaceholderState(LoadingState $this$toPlaceholderState) {
    Intrinsics.checkNotNullParameter($this$toPlaceholderState, "$this$toPlaceholderState");
    if (($this$toPlaceholderState instanceof LoadingState.Content) || Intrinsics.areEqual($this$toPlaceholderState, LoadingState.Empty.INSTANCE)) {
      return PlaceholderLayoutState.Content.INSTANCE;
    } else if (Intrinsics.areEqual($this$toPlaceholderState, LoadingState.Loading.INSTANCE)) {
      return PlaceholderLayoutState.Loading.INSTANCE;
    } else if ($this$toPlaceholderState instanceof LoadingState.Error) {
      return PlaceholderLayoutState.Error.INSTANCE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
