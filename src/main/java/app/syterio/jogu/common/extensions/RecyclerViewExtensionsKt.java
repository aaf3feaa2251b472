/*
 * Three ways to watch a RecyclerView's scroll edges. Each registers a scroll listener that keeps
 * the last reported state in a Ref starting at null. Because of that null start, the first
 * onScrolled always reaches the callback, and later calls reach it only when the state changes.
 * RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass, so the first state
 * can arrive without any user scroll.
 */
package app.syterio.jogu.common.extensions;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RecyclerViewExtensionsKt {

  public static final void isLastItemVisible(RecyclerView recycler,
      final Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(callback, "callback");
    final Ref.ObjectRef lastState = new Ref.ObjectRef();
    lastState.element = null;
    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override

      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Layout managers that are not LinearLayoutManager throw on the first scroll event.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else if (layoutManager instanceof GridLayoutManager) {
          linearLayoutManager = (GridLayoutManager) layoutManager;
        } else {
          throw new IllegalStateException("Not supported layout manager: " + layoutManager);
        }
        // For an empty list, itemCount - 1 is -1 and the last visible position is -1, which is not
        // less than -1, so endReached stays true.
        int itemCount = linearLayoutManager.getItemCount();
        boolean endReached = true;
        // endReached needs findLastVisibleItemPosition() of at least itemCount - 1. For example, with 10
        // items, it must
        // be 9 or more.
        if (linearLayoutManager.findLastVisibleItemPosition() < itemCount - 1) {
          endReached = false;
        }
        // The callback runs when endReached differs from the stored state, and the stored state is
        // updated afterwards. For example, scrolling onto the last item reports true once, not on
        // every further scroll.
        if (Intrinsics.areEqual(Boolean.valueOf(endReached), lastState.element) ^ true) {
          callback.invoke(Boolean.valueOf(endReached));
          lastState.element = Boolean.valueOf(endReached);
        }
      }

    });
  }

  public static final void onHorizontalEndReachedStateChanged(final RecyclerView recycler,
      final Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(callback, "callback");
    final Ref.ObjectRef endState = new Ref.ObjectRef();
    endState.element = null;
    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override

      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Direction 1 checks whether the list can still move toward its end horizontally.
        boolean canScrollHorizontally = recycler.canScrollHorizontally(1);
        if (!Intrinsics.areEqual(Boolean.valueOf(canScrollHorizontally), endState.element)) {
          // The callback gets the negation, true once the horizontal end is reached. The stored
          // state keeps the raw canScroll value, so the comparison stays consistent.
          callback.invoke(Boolean.valueOf(canScrollHorizontally ^ true));
          endState.element = Boolean.valueOf(canScrollHorizontally);
        }
      }

    });
  }

  public static final void onVerticalStartReachedStateChanged(final RecyclerView recycler,
      final Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(callback, "callback");
    final Ref.ObjectRef startState = new Ref.ObjectRef();
    startState.element = null;
    recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override

      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Direction -1 checks whether the list can still move toward its start, so the callback
        // gets true when the top is reached and false as soon as it leaves the top.
        boolean canScrollVertically = recycler.canScrollVertically(-1);
        if (!Intrinsics.areEqual(Boolean.valueOf(canScrollVertically), startState.element)) {
          callback.invoke(Boolean.valueOf(canScrollVertically ^ true));
          startState.element = Boolean.valueOf(canScrollVertically);
        }
      }

    });
  }
}
