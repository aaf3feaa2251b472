package app.syterio.jogu.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.SearchComponent;
import app.syterio.jogu.social.BR;

import com.thefuntasty.mvvm.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Shared fragment base with the same view-setup and cache rules as BaseSocialFragment.
 */
public abstract class BaseFragment<VM extends BaseViewModel<VS>, VS extends com.thefuntasty.mvvm.ViewState, B extends ViewDataBinding>
        extends com.thefuntasty.mvvm.fragment.BindingViewModelFragment<VM, VS, B> {

    public abstract void injectDependencies();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // injectDependencies() runs before super.onAttach. Moving it after would change what the superclass sees.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The view cache is cleared only after the superclass has finished its own onDestroyView work.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Does nothing while no cache map exists.
     */
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private HashMap viewCache;

    /**
     * The social module's BR ids of the view, viewModel and viewState variables.
     */
    @Override
    public int getBrViewVariableId() {
        return BR.view;
    }

    @Override
    public int getBrViewModelVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getBrViewStateVariableId() {
        return BR.viewState;
    }

    /**
     * Throws IllegalStateException when the application context is not App or when
     * getSearchComponent() returns null. It never returns null.
     */
    protected final SearchComponent getSocialSubcomponent() {
        SearchComponent subcomponent;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Context applicationContext = context.getApplicationContext();

        Context app = null;
        if (applicationContext instanceof App) {
            app = applicationContext;
        }

        if (app != null) {
            subcomponent = ((App) app).getSearchComponent();
        } else {
            subcomponent = null;
        }
        if (subcomponent != null) {
            return subcomponent;
        } else {
            throw new IllegalStateException("SocialSubComponent failed!");
        }
    }
}
