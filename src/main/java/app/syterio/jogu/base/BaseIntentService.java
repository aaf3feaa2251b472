package app.syterio.jogu.base;

import android.app.IntentService;
import android.content.Context;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.AppComponent;

import com.thefuntasty.mvvm.crusecases.f_2;

import h.a0;
import h.h0.c.l_2;
import h.h0.d.q;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.h0;
import kotlinx.coroutines.i0;
import kotlinx.coroutines.k2;
import kotlinx.coroutines.t;
import kotlinx.coroutines.y0;

/**
 * IntentService base that also runs use cases. Every use-case method delegates to the shared
 * default implementations, using this service's own scope.
 */
public abstract class BaseIntentService extends IntentService implements com.thefuntasty.mvvm.crusecases.a {

    /**
     * Throws IllegalStateException if the application context is not App or if getPrefs() returns
     * null.
     */
    protected final AppComponent getAppSubcomponent() {
        Context c = getApplicationContext();
        App c_2 = (c instanceof App) ? (App) c : null;
        AppComponent subcomponent = c_2 == null ? null : c_2.getPrefs();
        if (subcomponent != null) {
            return subcomponent;
        } else {
            throw new IllegalStateException("AppSubcomponent failed!".toString());
        }
    }

    public abstract void initialize();

    /**
     * IntentService uses this name for its worker thread.
     */
    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize() runs only after the framework's onCreate has completed.
        initialize();
    }

    @Override
    public void onDestroy() {
        // The scope is handed on with a destruction message before super.onDestroy, while the
        // service is still alive.
        h0 coroutineScope = this.e();
        String message = "IntentService is being destroyed";
        i0.d(coroutineScope, message, null, 2, null);
        super.onDestroy();
    }

    /**
     * Field initializers run during construction, so job and scope already exist before onCreate
     * and initialize().
     */
    private final t job = k2.b(null, 1, null);
    /**
     * Each service instance builds its scope around its own job, so nothing here is shared with
     * other instances.
     */
    private final h0 scope = i0.a(y0.b().plus(job));


    @Override
    public h0 e() {
        return this.scope;
    }

    @Override
    public <ARGS, T> void i(f_2<ARGS, T> $this$execute, ARGS args, l_2<? super com.thefuntasty.mvvm.crusecases.a.c.a_2<T>, a0> config) {
        q.c($this$execute, "$this$execute");
        q.c(config, "config");
        com.thefuntasty.mvvm.crusecases.a.a_2.f(this, $this$execute, args, config);
    }

    @Override
    public c0 j() {
        return com.thefuntasty.mvvm.crusecases.a.a_2.j(this);
    }

    @Override
    public <ARGS, T> Object n(f_2<ARGS, T> $this$executeInBackground, ARGS args, boolean handleThrowable, h.e0.d_2<? super com.thefuntasty.mvvm.crusecases.d_2<? extends T>> $completion) {
        return com.thefuntasty.mvvm.crusecases.a.a_2.b(this, $this$executeInBackground, args, handleThrowable, $completion);
    }

    @Override
    public <ARGS, T> void q(com.thefuntasty.mvvm.crusecases.c<ARGS, T> $this$execute, ARGS args, l_2<? super com.thefuntasty.mvvm.crusecases.a.b.a_2<T>, a0> config) {
        q.c($this$execute, "$this$execute");
        q.c(config, "config");
        com.thefuntasty.mvvm.crusecases.a.a_2.d(this, $this$execute, args, config);
    }

    @Override
    public void r(Throwable exception) {
        q.c(exception, "exception");
        com.thefuntasty.mvvm.crusecases.a.a_2.a(this, exception);
        throw null;
    }

    @Override
    public <T> Object t(f_2<a0, T> $this$executeInBackgroundWithoutArgs, boolean handleThrowable, h.e0.d_2<? super com.thefuntasty.mvvm.crusecases.d_2<? extends T>> $completion) {
        return com.thefuntasty.mvvm.crusecases.a.a_2.c(this, $this$executeInBackgroundWithoutArgs, handleThrowable, $completion);
    }



}
