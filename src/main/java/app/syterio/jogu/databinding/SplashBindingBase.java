/*
 * Abstract binding for the splash layout that holds a single SplashView field, which the subclass
 * sets.
 */
package app.syterio.jogu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.ui.splash.SplashView;

public abstract class SplashBindingBase extends ViewDataBinding {


    protected SplashView view;

    protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
