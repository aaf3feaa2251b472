/*
 * Binding for the navigation layout, whose root ConstraintLayout is the only mapped view.
 * setVariable routes ids 6, 4 and 5 to setViewState, setView and setViewModel, and only setView
 * stores its argument. executeBindings only clears the dirty mask, so a rebind changes no views.
 */
package app.syterio.jogu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.ui.navigation.NavigationView;
import app.syterio.jogu.ui.navigation.NavigationViewModel;
import app.syterio.jogu.ui.navigation.NavigationViewState;

public class NavigationBindingImpl extends NavigationBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public NavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects just the root layout, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // Any nonzero mask keeps hasPendingBindings true until executeBindings resets it to 0.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id, such as 3 for text, returns false so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type for a listed id throws
        // ClassCastException.
        if (6 == variableId) {
            setViewState((NavigationViewState) variable);
        } else if (4 == variableId) {
            setView((NavigationView) variable);
        } else if (5 == variableId) {
            setViewModel((NavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(NavigationView View) {
        // Stores the view without notifying observers or requesting a rebind.
        this.view = View;
    }

    public void setViewModel(NavigationViewModel ViewModel) {
    }

    public void setViewState(NavigationViewState ViewState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
