/*
 * Abstract binding for the list footer layout that exposes its coordinator and constraint layouts
 * and declares the bound footerState variable. Both inflate methods inflate
 * R.layout.view_holder_footer and cast the result to this type. The concrete subclass applies
 * footerState to the views.
 */
package app.syterio.jogu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.R;
import app.syterio.jogu.adapter.FooterState;

public abstract class ViewHolderFooterBinding extends ViewDataBinding {

    /**
     * Bound @object FooterState
     */
    protected FooterState footerState;

    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;

    protected ViewHolderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, View errorLocation, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
    }

    public static ViewHolderFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the mapper creating the footer binding subclass for this layout's
        // tag.
        return (ViewHolderFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_footer, root, attachToRoot, component);
    }

    public abstract void setFooterState(FooterState footerState);
}
