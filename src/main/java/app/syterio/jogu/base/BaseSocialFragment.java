package app.syterio.jogu.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.SearchComponent;

import com.thefuntasty.mvvm.BaseViewModel;

import h.h0.d.q;

import java.util.HashMap;

/**
 * Shared base for social fragments. Subclasses set up their views in initViews().
 */
public abstract class BaseSocialFragment<VM extends BaseViewModel<VS>, VS extends com.thefuntasty.mvvm.b, B extends ViewDataBinding>
        extends com.thefuntasty.mvvm.g.c.a<VM, VS, B> {

    public abstract void initViews();

    @Override
    public void i0(Context context) {
        q.c(context, "context");
        // initViews() runs before super.i0. Moving it after would change what the superclass sees.
        initViews();
        super.i0(context);
    }

    @Override
    public void s0() {
        // The view cache is cleared only after the superclass has finished its own s0 work.
        super.s0();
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
     * Throws IllegalStateException when the application context is not App or when
     * getNavigationComponent() returns null. It never returns null.
     */
    protected final SearchComponent getSocialSubcomponent() {
        SearchComponent subcomponent;
        Context context = o1();
        q.b(context, "requireContext()");
        Context applicationContext = context.getApplicationContext();

        Context app = null;
        if (applicationContext instanceof App) {
            app = applicationContext;
        }

        if ((App) app != null) {
            subcomponent = ((App) app).getNavigationComponent();
        } else {
            subcomponent = null;
        }
        if (subcomponent != null) {
            return subcomponent;
        } else {
            throw new IllegalStateException("SocialSubComponent failed!".toString());
        }
    }
}
