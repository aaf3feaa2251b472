/*
 * Abstract binding for the loading button layout that exposes its button and progress bar and
 * declares the two bound variables, text and viewState. Both inflate methods inflate
 * R.layout.custom_view_loading_button and cast the result to this type. The concrete subclass
 * implements the setters and applies the values to the views.
 */
package app.syterio.jogu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.R;
import app.syterio.jogu.ui.common.LoadingButton;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {

    /**
     * Bound @object String
     */
    protected String text;

    /**
     * Bound @object LoadingButton.LoadingState
     */
    protected LoadingButton.LoadingState viewState;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * Delegates using whatever default component DataBindingUtil currently holds.
     */
    public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the mapper creating a LoadingButtonBinding subclass for this layout's
        // tag.
        return (LoadingButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_loading_button, root, attachToRoot, component);
    }

    public abstract void setViewState(LoadingButton.LoadingState viewState);

    public abstract void setText(String text);
}
