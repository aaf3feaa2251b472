/*
 * Concrete footer binding that shows or hides the error container and the progress bar according
 * to the current FooterState. setFooterState stores the state, marks bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings takes and clears the mask under the lock. When
 * either bit is set, it reads isError and isLoading from the state and passes them to
 * setVisibility for the coordinator layout and the progress bar.
 */
package app.syterio.jogu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.R;
import app.syterio.jogu.adapter.FooterState;
import app.syterio.jogu.common.view.VisibilityExtensionsKt;

public class ViewHolderFooterBindingImpl extends ViewHolderFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id error_location is placed at index 3 of the bindings array, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.error_location, 3);
    }

    private final ProgressBar progressBar;
    private long dirtyFlags = -1L;

    public ViewHolderFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the constraint layout, 1 the coordinator layout, 2 the progress bar, 3 the
        // error_location view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean footerStateIsError = false;
        boolean footerStateIsLoading = false;
        FooterState footerState = this.footerState;

        // Mask 3 covers state bit 1 and invalidate bit 2. Example: after setFooterState the mask
        // is 1, 1 & 3 is nonzero, and both views are updated.
        if ((dirtyFlags & 3L) != 0) {

            if ((dirtyFlags & 3L) != 0) {
                // With a null state both flags stay false, so setVisibility receives false for
                // both views.
                if (footerState != null) {
                    footerStateIsLoading = footerState.isLoading();
                    footerStateIsError = footerState.isError();
                }
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            VisibilityExtensionsKt.setVisibility(this.coordinatorLayout, footerStateIsError);

            VisibilityExtensionsKt.setVisibility(this.progressBar, footerStateIsLoading);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFooterState((FooterState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFooterState(FooterState FooterState) {
        this.footerState = FooterState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
