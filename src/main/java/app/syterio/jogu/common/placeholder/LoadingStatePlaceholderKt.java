/*
 * Content and Empty both map to the content layout, Loading to the loading layout and Error to the
 * error layout.
 */
package app.syterio.jogu.common.placeholder;

import app.syterio.jogu.common.loading.state.LoadingState;
import app.syterio.jogu.common.ui.PlaceholderLayoutState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps LoadingState to equivalent placeholder state
 */
public final class LoadingStatePlaceholderKt {

  public static final PlaceholderLayoutState toPlaceholderState(LoadingState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // Singletons are matched with equals against INSTANCE while Content and Error use instanceof
    // since they carry data; a LoadingState subclass outside these four reaches the
    // NoWhenBranchMatchedException.
    if ((state instanceof LoadingState.Content) || Intrinsics.areEqual(state, LoadingState.Empty.INSTANCE)) {
      return PlaceholderLayoutState.Content.INSTANCE;
    } else if (Intrinsics.areEqual(state, LoadingState.Loading.INSTANCE)) {
      return PlaceholderLayoutState.Loading.INSTANCE;
    } else if (state instanceof LoadingState.Error) {
      return PlaceholderLayoutState.Error.INSTANCE;
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
