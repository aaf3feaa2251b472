/*
 * Frame layout that shows one of four caller-registered child views, for content, empty, loading
 * and error, inside a pull-to-refresh container. The constructor inflates the inner layout and
 * colours the refresh spinner from styled attributes. Each setter then moves its view, hidden,
 * into the inner content frame. setState picks the view for the given state, hides the previous
 * one, shows the new one and switches pull-to-refresh on or off. A state's view must be registered
 * before setState asks for it.
 */
package app.syterio.jogu.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.TypedArrayKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.syterio.jogu.common.R;
import app.syterio.jogu.common.extensions.ViewByIdProvider;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public final class PlaceholderLayoutView extends FrameLayout {

    /**
     * Lazy, so the lookup runs on first use, which comes after the constructor has inflated the
     * layout.
     */
    private final Lazy layoutContent = LazyKt.lazy(new ViewByIdProvider(this, R.id.layoutContent));

    private final Lazy swipeRefresh = LazyKt.lazy(new ViewByIdProvider(this, R.id.swipeRefresh));

    /**
     * Each state view stays null until its setter runs, and setState throws if asked for one that
     * is still null.
     */
    private View loadingView;

    private View emptyView;

    private View contentView;

    private View errorView;

    /**
     * The view that is currently visible; it is null before the first setState.
     */
    private View currentView;

    /**
     * Makes the child-count check run on the first attach only, not on later reattachments.
     */
    private boolean hasCheckedChildren = false;

    /**
     * The caller's pull-to-refresh choice. setState reapplies it each time because the loading and
     * error states turn swiping off temporarily.
     */
    private boolean pullToRefreshEnabled = false;


    public PlaceholderLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.placeholderLayoutViewStyle);
    }

    public PlaceholderLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come before applyAttributes, which reaches the inflated
        // SwipeRefreshLayout.
        View.inflate(context, R.layout.view_layout_placeholder, this);
        applyAttributes(context, attrs, defStyleAttr);
    }

    @SuppressLint("Recycle")
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes take priority over the style named by the theme attribute;
        // R.style.PlaceholderLayoutView is used only when that theme attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderLayoutView, defStyleAttr, R.style.PlaceholderLayoutView);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026olderLayoutView\n        )");
        // getColorOrThrow throws IllegalArgumentException when a colour is undefined, so all three
        // colours must resolve.
        int firstColor = TypedArrayKt.getColorOrThrow(array, R.styleable.PlaceholderLayoutView_optionOne);
        int secondColor = TypedArrayKt.getColorOrThrow(array, R.styleable.PlaceholderLayoutView_optionTwo);
        int thirdColor = TypedArrayKt.getColorOrThrow(array, R.styleable.PlaceholderLayoutView_optionThree);
        getSwipeRefreshLayout().setColorSchemeColors(firstColor, secondColor, thirdColor);
        array.recycle();
    }

    /**
     * Always throws, with a message that names the missing view's id.
     */
    private Void throwMissingChild(String tag) {
        throw new IllegalStateException("PlaceholderLayoutView does not contain child with tag " + tag);
    }

    private FrameLayout getLayoutContentView() {
        return (FrameLayout) layoutContent.getValue();
    }

    private SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) swipeRefresh.getValue();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!hasCheckedChildren) {
            if (!(getChildCount() != 0))
                throw new IllegalStateException("PlaceholderLayoutView must contain at least one child");
            hasCheckedChildren = true;
        }
    }

    /**
     * Hides the view, remembers it and moves it from this layout into the inner content frame.
     * removeView has no effect unless this layout is the direct parent, and addView throws
     * IllegalStateException if another parent still holds the view.
     */
    public final void setContentView(View childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        ViewExtensionsKt.gone(childView);
        contentView = childView;
        removeView(childView);
        getLayoutContentView().addView(childView);
    }

    /**
     * Same steps as setContentView, for the empty state.
     */
    public final void setEmptyView(View childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        ViewExtensionsKt.gone(childView);
        emptyView = childView;
        removeView(childView);
        getLayoutContentView().addView(childView);
    }

    /**
     * Same steps as setContentView, for the error state.
     */
    public final void setErrorView(View childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        ViewExtensionsKt.gone(childView);
        errorView = childView;
        removeView(childView);
        getLayoutContentView().addView(childView);
    }

    /**
     * Same steps as setContentView, for the loading state.
     */
    public final void setLoadingView(View childView) {
        Intrinsics.checkNotNullParameter(childView, "childView");
        ViewExtensionsKt.gone(childView);
        loadingView = childView;
        removeView(childView);
        getLayoutContentView().addView(childView);
    }

    /**
     * Also enables swiping and records that choice, so later setState calls for content or empty
     * keep it enabled.
     */
    public final void setOnRefresh(SwipeRefreshLayout.OnRefreshListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getSwipeRefreshLayout().setEnabled(true);
        pullToRefreshEnabled = true;
        getSwipeRefreshLayout().setOnRefreshListener(listener);
    }

    /**
     * The flag is stored as well as applied, because setState reapplies it on every call.
     */
    public final void setPullToRefreshEnable(boolean enabled) {
        pullToRefreshEnabled = enabled;
        getSwipeRefreshLayout().setEnabled(enabled);
    }

    public final void setRefreshing(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    /**
     * Restores the stored pull-to-refresh flag first, and then the loading and error states
     * override it. For example, with pull-to-refresh on, Loading disables swiping and a later
     * Content turns it back on.
     */
    public final void setState(PlaceholderLayoutState placeholderLayoutState) {
        Intrinsics.checkNotNullParameter(placeholderLayoutState, "placeholderLayoutState");
        getSwipeRefreshLayout().setEnabled(pullToRefreshEnabled);
        View newView;
        if (Intrinsics.areEqual(placeholderLayoutState, PlaceholderLayoutState.Content.INSTANCE)) {
            View contentView = this.contentView;
            if (contentView == null) {
                // Requesting a state before its view is registered throws IllegalStateException.
                throwMissingChild("R.id.state_content");
                throw null;
            }
            newView = contentView;
        } else if (Intrinsics.areEqual(placeholderLayoutState, PlaceholderLayoutState.Empty.INSTANCE)) {
            View emptyView = this.emptyView;
            if (emptyView == null) {
                throwMissingChild("R.id.state_empty");
                throw null;
            }
            newView = emptyView;
        } else if (Intrinsics.areEqual(placeholderLayoutState, PlaceholderLayoutState.Loading.INSTANCE)) {
            getSwipeRefreshLayout().setEnabled(false);
            View loadingView = this.loadingView;
            if (loadingView == null) {
                throwMissingChild("R.id.state_loading");
                throw null;
            }
            newView = loadingView;
        } else if (Intrinsics.areEqual(placeholderLayoutState, PlaceholderLayoutState.Error.INSTANCE)) {
            getSwipeRefreshLayout().setEnabled(false);
            View errorView = this.errorView;
            if (errorView == null) {
                throwMissingChild("R.id.state_error");
                throw null;
            }
            newView = errorView;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Repeating the current state does nothing, so the show animation runs only when the
        // visible view changes; the old view is set to gone first.
        if (!Intrinsics.areEqual(newView, currentView)) {
            View prevView = currentView;
            if (prevView != null) {
                ViewExtensionsKt.gone(prevView);
            }

            ViewExtensionsKt.animateShow$default(newView, null, 1, null);
            ViewExtensionsKt.visible(newView);
            currentView = newView;
        }
    }

}
