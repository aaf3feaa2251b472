/*
 * Binding for the splash layout, whose root FrameLayout is the only mapped view. setVariable
 * routes ids 6, 4 and 5 to setViewState, setView and setViewModel, and only setView keeps its
 * argument. executeBindings only clears the dirty mask, so rebinding leaves the views unchanged.
 */
package app.syterio.jogu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.ui.splash.SplashView;
import app.syterio.jogu.ui.splash.SplashViewStateModel;
import app.syterio.jogu.ui.splash.SplashViewModel;

public class SplashBindingImpl extends SplashBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // pass.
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
            // The value 8 keeps hasPendingBindings true until executeBindings resets the mask to
            // 0.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three ids handled here. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewState((SplashViewStateModel) variable);
        } else if (4 == variableId) {
            setView((SplashView) variable);
        } else if (5 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(SplashView View) {
        this.view = View;
    }

    public void setViewModel(SplashViewModel ViewModel) {
    }

    public void setViewState(SplashViewStateModel ViewState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
