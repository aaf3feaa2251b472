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
   /**
    * Pull-to-refresh is offered only in content or empty states. The refreshing indicator follows
    * isEmpty(), and the placeholder is switched last.
    */
   public static final void bindLoadingState(PlaceholderLayoutView $this$loadingState, LoadingState loadingState) {
      Intrinsics.checkNotNullParameter($this$loadingState, "$this$loadingState");
      Intrinsics.checkNotNullParameter(loadingState, "loadingState");
      $this$loadingState.setPullToRefreshEnable(loadingState.isContentOrEmpty());
      $this$loadingState.setRefreshing(loadingState.isEmpty());
      $this$loadingState.setState(LoadingStatePlaceholderKt.toPlaceholderState(loadingState));
   }

   /**
    * When pullToRefreshDisabledPredicate is true or the state is not content or empty, refreshing
    * is forced off. The indicator never shows without the gesture that could dismiss it.
    */
   public static final void bindLoadingStateWithFlag(PlaceholderLayoutView $this$loadingState, LoadingState loadingState, boolean pullToRefreshDisabledPredicate) {
      Intrinsics.checkNotNullParameter($this$loadingState, "$this$loadingState");
      Intrinsics.checkNotNullParameter(loadingState, "loadingState");
      boolean canPullToRefresh = loadingState.isContentOrEmpty() && !pullToRefreshDisabledPredicate;
      $this$loadingState.setPullToRefreshEnable(canPullToRefresh);
      if (canPullToRefresh) {
         $this$loadingState.setRefreshing(loadingState.isEmpty());
      } else {
         $this$loadingState.setRefreshing(false);
      }

      $this$loadingState.setState(LoadingStatePlaceholderKt.toPlaceholderState(loadingState));
   }

   /**
    * callback runs each time the layout's refresh listener fires.
    */
   public static final void setOnSwipeRefresh(PlaceholderLayoutView $this$onSwipeRefresh, final Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter($this$onSwipeRefresh, "$this$onSwipeRefresh");
      Intrinsics.checkNotNullParameter(callback, "callback");
      $this$onSwipeRefresh.setOnRefresh(new SwipeRefreshLayout.OnRefreshListener() {
         public final void onRefresh() {
            callback.invoke();
         }
      });
   }

   /**
    * Pull-to-refresh is enabled only in terminal paging states. The refreshing indicator follows
    * isUnavailable().
    */
   public static final void bindPagingLoadingState(PlaceholderLayoutView $this$pagingLoadingState, PagingState pagingLoadingState) {
      Intrinsics.checkNotNullParameter($this$pagingLoadingState, "$this$pagingLoadingState");
      Intrinsics.checkNotNullParameter(pagingLoadingState, "pagingLoadingState");
      $this$pagingLoadingState.setPullToRefreshEnable(pagingLoadingState.isTerminal());
      $this$pagingLoadingState.setRefreshing(pagingLoadingState.isUnavailable());
      $this$pagingLoadingState.setState(PagingStatePlaceholderKt.toPlaceholderState(pagingLoadingState));
   }

   /**
    * The view must be a direct child of a PlaceholderLayoutView; a detached view or any other
    * parent throws. tag must equal one of the four state tags exactly. Any other tag throws, and
    * nothing is registered.
    */
   public static final void applyPlaceholderTag(View $this$placeholderTag, String tag) {
      Intrinsics.checkNotNullParameter($this$placeholderTag, "$this$placeholderTag");
      Intrinsics.checkNotNullParameter(tag, "tag");
      ViewParent parent = $this$placeholderTag.getParent();
      if (!(parent instanceof PlaceholderLayoutView)) {
         parent = null;
      }

      PlaceholderLayoutView placeholder = (PlaceholderLayoutView)parent;
      if (placeholder == null) {
         throw new IllegalStateException("Parent must be type of PlaceholderLayoutView".toString());
      } else {
         if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Loading.INSTANCE.getName())) {
            placeholder.setLoadingView($this$placeholderTag);
         } else if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Content.INSTANCE.getName())) {
            placeholder.setContentView($this$placeholderTag);
         } else if (Intrinsics.areEqual(tag, PlaceholderLayoutState.Empty.INSTANCE.getName())) {
            placeholder.setEmptyView($this$placeholderTag);
         } else {
            // Error is checked last, so an unknown tag fails here instead of registering an error
            // view.
            if (!Intrinsics.areEqual(tag, PlaceholderLayoutState.Error.INSTANCE.getName())) {
               throw new IllegalStateException(("Undefined tag: " + tag).toString());
            }

            placeholder.setErrorView($this$placeholderTag);
         }

      }
   }
}
