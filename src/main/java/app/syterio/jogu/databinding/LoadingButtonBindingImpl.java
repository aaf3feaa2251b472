/*
 * Concrete loading button binding that records pending changes in a bit mask and applies them in
 * executeBindings. setViewState marks bit 1, setText marks bit 2 and invalidateAll sets bit 4.
 * executeBindings takes and clears the mask, sets the button text when bit 2 or 4 is set, and
 * passes the state's isLoading to the progress bar's visibility when bit 1 or 4 is set.
 */
package app.syterio.jogu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.syterio.jogu.common.view.VisibilityExtensionsKt;
import app.syterio.jogu.ui.common.LoadingButton;

import com.google.android.material.button.MaterialButton;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 4.
     */
    private long dirtyFlags = -1L;

    public LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: the root layout at index 0, the progress bar at 1 and
        // the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ProgressBar) bindings[1]);
        this.button.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so both views get their initial values.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textCache = this.text;
        LoadingButton.LoadingState viewStateCache = this.viewState;
        boolean viewStateIsLoading = false;

        // Mask 5 is viewState bit 1 plus invalidate bit 4, and mask 6 is text bit 2 plus bit 4.
        // Example: after only setText the mask is 2. 2 & 6 is nonzero, so the text updates, while
        // 2 & 5 is 0, so the progress bar is left alone.
        if ((dirtyFlags & 5L) != 0) {
            // A null state leaves viewStateIsLoading false, and false is what setVisibility
            // receives.
            if (viewStateCache != null) {
                viewStateIsLoading = viewStateCache.isLoading();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.button, textCache);
        }
        if ((dirtyFlags & 5L) != 0) {
            VisibilityExtensionsKt.setVisibility(this.progressBar, viewStateIsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 maps to viewState and 3 maps to text. Any other id returns false.
        if (6 == variableId) {
            setViewState((LoadingButton.LoadingState) variable);
        } else if (3 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(LoadingButton.LoadingState ViewState) {
        this.viewState = ViewState;
        synchronized (this) {
            // Marks only the viewState bit. Observers of property 6 are notified and a rebind is
            // scheduled.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
