package app.syterio.jogu.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.AppComponent;

import com.thefuntasty.mvvm.BaseViewModel;

/**
 * Shared activity base. Subclasses supply their own injection.
 */
public abstract class BaseActivity<VM extends BaseViewModel<VS>, VS extends com.thefuntasty.mvvm.ViewState, B extends ViewDataBinding>
        extends com.thefuntasty.mvvm.activity.BindingViewModelActivity<VM, VS, B> {

    /**
     * Returns the viewModelVariableId field, which is 5.
     */
    @Override
    public int getBrViewModelVariableId() {
        return viewModelVariableId;
    }

    /**
     * Returns the viewStateVariableId field, which is 6.
     */
    @Override
    public int getBrViewStateVariableId() {
        return viewStateVariableId;
    }

    /**
     * Returns the viewVariableId field, which is 4.
     */
    @Override
    public int getBrViewVariableId() {
        return viewVariableId;
    }

    public abstract void inject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the superclass's onCreate, so injected members are already set
        // when its creation logic runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    /**
     * Throws IllegalStateException if the application context is not App or if getFeedComponent() returns
     * null. It never returns null.
     */
    protected final AppComponent getAppSubcomponent() {
        Context applicationContext = getApplicationContext();
        App app = (applicationContext instanceof App) ? (App) applicationContext : null;
        AppComponent subcomponent = app == null ? null : app.getFeedComponent();
        if (subcomponent != null) {
            return subcomponent;
        } else {
            throw new IllegalStateException("AppSubcomponent failed!");
        }
    }

    private final int viewVariableId = 4;
    private final int viewModelVariableId = 5;
    private final int viewStateVariableId = 6;

}
