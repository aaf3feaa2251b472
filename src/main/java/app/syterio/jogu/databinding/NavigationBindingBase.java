/*
 * Abstract binding for the navigation layout that holds a single NavigationView field, which the
 * subclass sets.
 */
package app.syterio.jogu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.ui.navigation.NavigationView;

public abstract class NavigationBindingBase extends ViewDataBinding {

    protected NavigationView view;

    protected NavigationBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
