/*
 * Shows the splash layout, then hands off to NavigationActivity. onCreate posts a task to the main
 * thread's queue. When the task runs, it starts NavigationActivity with this activity's intent
 * extras, finishes the splash and swaps in a fade transition. The view model factory arrives
 * through inject(), which SplashComponentImpl builds.
 */
package app.syterio.jogu.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.syterio.jogu.R;
import app.syterio.jogu.base.BaseActivity;
import app.syterio.jogu.databinding.SplashBindingBase;
import app.syterio.jogu.ui.navigation.NavigationActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplashActivity extends BaseActivity<SplashViewModel, SplashViewStateModel, SplashBindingBase> implements SplashView {

    public static final Launcher launcher = new Launcher(null);

    public SplashViewState viewModelFactory;

    @Override
    public void inject() {
        SplashComponentImpl.builder().build(this, getAppSubcomponent()).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.actitivy_splash;
    }

    @Override
    public SplashViewState getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting delays the hand-off until onCreate and the current lifecycle callback have
        // returned.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                startActivity(NavigationActivity.launcher.createIntent(SplashActivity.this, getIntent().getExtras()));
                finish();
                // Called right after finish() so the fade replaces the default closing animation.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, SplashActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes every activity in the task, leaving the
            // splash as its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
    }
}
