/*
 * Drives a PlaceholderLayoutView from loading and paging states. Each bind call sets whether
 * pull-to-refresh is allowed, whether the refresh indicator shows, and which placeholder state is
 * displayed, in that order. applyPlaceholderTag registers a child view under the state its tag
 * names, and setOnSwipeRefresh forwards the refresh gesture to a callback.
 */
package app.syterio.jogu.common.view;

import android.view.View;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.syterio.jogu.common.placeholder.LoadingStatePlaceholderKt;
import app.syterio.jogu.common.placeholder.PagingStatePlaceholderKt;
import app.syterio.jogu.common.loading.state.LoadingState;
import app.syterio.jogu.common.loading.state.PagingState;
import app.syterio.jogu.common.ui.PlaceholderLayoutState;
import app.syterio.jogu.common.ui.PlaceholderLayoutView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceholderLayoutViewExtensionsKt {
   public static final void bindLoadingState(PlaceholderLayoutView placeholderLayoutView, LoadingState loadingState) {
      Intrinsics.checkNotNullParameter(placeholderLayoutView, "placeholderLayoutView");
      Intrinsics.checkNotNullParameter(loadingState, "loadingState");
      // Pull-to-refresh is allowed only in the content or empty state, and the indicator is on
      // exactly while the state is empty. The displayed state comes from toPlaceholderState.
      placeholderLayoutView.setPullToRefreshEnable(loadingState.isContentOrEmpty());
      placeholderLayoutView.setRefreshing(loadingState.isEmpty());
      placeholderLayoutView.setState(LoadingStatePlaceholderKt.toPlaceholderState(loadingState));
   }

   /**
    * When pullToRefreshDisabled is true or the state is not content or empty, refreshing
    * is forced off. The indicator never shows without the gesture that could dismiss it.
    */
   public static final void bindLoadingStateWithFlag(PlaceholderLayoutView placeholderLayoutView, LoadingState loadingState, boolean pullToRefreshDisabled) {
      Intrinsics.checkNotNullParameter(placeholderLayoutView, "placeholderLayoutView");
      Intrinsics.checkNotNullParameter(loadingState, "loadingState");
      // e.g. a content state with pullToRefreshDisabled false gives true; the same state with the
      // flag true gives false and turns refreshing off.
      boolean canPullToRefresh = loadingState.isContentOrEmpty() && !pullToRefreshDisabled;
      placeholderLayoutView.setPullToRefreshEnable(canPullToRefresh);
      if (canPullToRefresh) {
         placeholderLayoutView.setRefreshing(loadingState.isEmpty());
      } else {
         placeholderLayoutView.setRefreshing(false);
      }

      placeholderLayoutView.setState(LoadingStatePlaceholderKt.toPlaceholderState(loadingState));
   }

   public static final void setOnSwipeRefresh(PlaceholderLayoutView placeholderLayoutView, final Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(placeholderLayoutView, "placeholderLayoutView");
      Intrinsics.checkNotNullParameter(callback, "callback");
      placeholderLayoutView.setOnRefresh(new SwipeRefreshLayout.OnRefreshListener() {
         public final void onRefresh() {
            // The listener only forwards the gesture; the callback decides what to reload.
            callback.invoke();
         }
      });
   }

   public static final void bindPagingLoadingState(PlaceholderLayoutView placeholderLayoutView, PagingState pagingLoadingState) {
      Intrinsics.checkNotNullParameter(placeholderLayoutView, "placeholderLayoutView");
      Intrinsics.checkNotNullParameter(pagingLoadingState, "pagingLoadingState");
      // For paging, refresh is allowed only in a terminal state, and the indicator follows
      // isUnavailable.
      placeholderLayoutView.setPullToRefreshEnable(pagingLoadingState.isTerminal());
      placeholderLayoutView.setRefreshing(pagingLoadingState.isUnavailable());
      placeholderLayoutView.setState(PagingStatePlaceholderKt.toPlaceholderState(pagingLoadingState));
   }

   public static final void applyPlaceholderTag(View view, String tag) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(tag, "tag");
      // Only the direct parent is checked, so the view must be an immediate child of a
      // PlaceholderLayoutView; any other parent, or none, throws.
      ViewParent parent = view.getParent();
      if (!(parent instanceof PlaceholderLayoutView)) {
         parent = null;
      }

      PlaceholderLayoutView placeholder = (PlaceholderLayoutView)parent;
      if (placeholder == null) {
         throw new IllegalStateException("Parent must be type of PlaceholderLayoutView");
      } else {
         // The tag is compared with each state's name, e.g. a tag equal to Content's name
         // registers the view as content. A tag that matches none of the four throws.
         if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Loading.INSTANCE.getName())) {
            placeholder.setLoadingView(view);
         } else if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Content.INSTANCE.getName())) {
            placeholder.setContentView(view);
         } else if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Empty.INSTANCE.getName())) {
            placeholder.setEmptyView(view);
         } else {
            if (!Intrinsics.areEqual(tag, PlaceholderLayoutState.Error.INSTANCE.getName())) {
               throw new IllegalStateException("Undefined tag: " + tag);
            }

            placeholder.setErrorView(view);
         }

      }
   }
}
