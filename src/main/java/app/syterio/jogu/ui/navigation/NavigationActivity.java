/*
 * Hosts the navigation graph and picks its start screen when an event arrives. After
 * BaseActivity's onCreate, the activity subscribes to NavigateToStartEvent. Each event goes
 * through updateNavigation to navigateToStart, which inflates nav_graph, points the start
 * destination at the landing or main fragment and installs the graph with the launching intent's
 * extras. inject() builds a NavigationComponentImpl, which stores the factory that
 * getViewModelFactory() returns.
 */
package app.syterio.jogu.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.syterio.jogu.R;
import app.syterio.jogu.base.BaseActivity;
import app.syterio.jogu.databinding.NavigationBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class NavigationActivity extends BaseActivity<NavigationViewModel, NavigationViewState, NavigationBindingBase> implements NavigationView {

    /**
     * Shared launcher that other screens, such as SplashActivity, use to build this activity's
     * intent.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Set by NavigationActivityInjector during inject(). It is null until then.
     */
    public NavigationViewModelFactory viewModelFactory;

    @Override
    public void inject() {
        NavigationComponentImpl.builder().build(this, getAppSubcomponent()).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public NavigationViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeNavigationEvents();
    }

    private void observeNavigationEvents() {
        observeEvent(Reflection.getOrCreateKotlinClass(NavigateToStartEvent.class), new Function1<NavigateToStartEvent, Unit>() {
            @Override
            public Unit invoke(NavigateToStartEvent event) {
                updateNavigation(NavigationActivity.this, event.getNavigateToLanding(), event.getIsUserLoggedIn());
                return Unit.INSTANCE;
            }
        });
    }

    private void navigateToStart(boolean landing, boolean isUserLoggedIn) {
        Fragment myNavHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // If the fragment is missing or is of another type, navHostFragment is null and the method
        // does nothing instead of throwing a ClassCastException.
        if (!(myNavHostFragment instanceof NavHostFragment)) {
            myNavHostFragment = null;
        }
        NavHostFragment navHostFragment = (NavHostFragment) myNavHostFragment;
        if (navHostFragment != null) {
            NavController controller = navHostFragment.getNavController();
            if (controller != null) {
                // A fresh graph is inflated on each call, so the start destination set below
                // applies only to this copy.
                NavGraph navGraph = controller.getNavInflater().inflate(R.navigation.nav_graph);
                navGraph.setStartDestination(landing ? R.id.landingFragment : R.id.mainFragment);
                // The launching intent's extras, such as those forwarded by SplashActivity, become
                // the start destination's arguments. An empty Bundle is used when there are none.
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                // The login flag is added only when the main fragment is the start destination.
                // The landing fragment gets the extras unchanged.
                if (!landing) {
                    extras.putBoolean("isUserLoggedIn", isUserLoggedIn);
                }
                // Installing the graph restarts navigation at the chosen start destination.
                controller.setGraph(navGraph, extras);
            }
        }
    }

    /**
     * Static bridge that lets the event callback reach the private navigateToStart.
     */
    public static final void updateNavigation(NavigationActivity navigationActivity, boolean landing, boolean isUserLoggedIn) {
        navigationActivity.navigateToStart(landing, isUserLoggedIn);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null extras give a bare intent. No flags are added in either case.
         */
        public final Intent createIntent(Context context, Bundle extras) {
            Intent intent = new Intent(context, NavigationActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            return intent;
        }
    }
}
