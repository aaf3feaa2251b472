/*
 * Implements ViewDataBinding by hand. Subclasses pass their view ids to the constructor, which
 * looks them up into views, and override bind(). setVariable stores each value by BR id and
 * requests a rebind. ViewDataBinding later calls executeBindings, which clears the pending flag
 * and runs bind().
 */
package app.syterio.jogu.social.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the social module's hand-written bindings share: views found by id, variables kept by BR
 * id, and bind() run on each rebind once variables are set.
 */
public abstract class SocialBinding extends ViewDataBinding {

    private final SparseArray<Object> variables = new SparseArray<>();

    protected final Object[] views;

    /** Set when a variable changes, cleared when bind() runs: ViewDataBinding runs executeBindings only while pending. */
    private boolean dirty;

    protected SocialBinding(DataBindingComponent bindingComponent, View root, SparseIntArray viewsWithIds) {
        super(bindingComponent, root, 0);
        // The views array must reach the largest index. For example, ids for four views give
        // indices 1 to 4, so count is 5; with no ids it stays 1.
        int count = 1;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            count = Math.max(count, viewsWithIds.valueAt(i) + 1);
        }
        views = mapBindings(bindingComponent, root, count, null, viewsWithIds);
        setRootTag(root);
    }

    protected static SparseIntArray ids(int... viewIds) {
        SparseIntArray result = new SparseIntArray();
        for (int i = 0; i < viewIds.length; i++) {
            // Positions start at 1, so the first id passed ends up in views[1].
            result.put(viewIds[i], i + 1);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    protected final <T> T variable(int variableId) {
        return (T) variables.get(variableId);
    }

    /** Applies the variables to the views; the bindings override what they bind. */
    protected void bind() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        variables.put(variableId, variable);
        dirty = true;
        requestRebind();
        // Every id is accepted and reported as used, whether or not the subclass ever reads it.
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        bind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to handle.
        return false;
    }
}
