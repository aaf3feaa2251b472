/*
 * Base for intent services that run use cases on coroutines. Each instance owns a scope built from
 * a SupervisorJob on Dispatchers.IO, exposes it through CoroutineScopeOwner, and cancels it in
 * onDestroy. onCreate calls the subclass's initialize only after the platform setup in
 * super.onCreate. getAppSubcomponent reaches the application-wide component through the App
 * context for that setup, and the use-case methods forward to the interface's default
 * implementations.
 */
package app.syterio.jogu.base;

import android.app.IntentService;
import android.content.Context;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.AppComponent;

import com.thefuntasty.mvvm.crusecases.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseIntentService extends IntentService implements com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner {

    /**
     * Throws IllegalStateException if the application context is not App or if getFeedComponent() returns
     * null.
     */
    protected final AppComponent getAppSubcomponent() {
        // Fails with IllegalStateException instead of returning null, both when the application
        // context is not App and when App returns no feed component.
        Context applicationContext = getApplicationContext();
        App app = (applicationContext instanceof App) ? (App) applicationContext : null;
        AppComponent subcomponent = app == null ? null : app.getFeedComponent();
        if (subcomponent != null) {
            return subcomponent;
        } else {
            throw new IllegalStateException("AppSubcomponent failed!");
        }
    }

    /**
     * Called once per instance from onCreate, so subclass setup runs before the service handles
     * any intent.
     */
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
        initialize();
    }

    @Override
    public void onDestroy() {
        // Cancelling the shared job before super.onDestroy stops all coroutines still running in
        // this scope when the service stops.
        CoroutineScopeKt.cancel(this.getCoroutineScope(), "IntentService is being destroyed", null);
        super.onDestroy();
    }

    /**
     * With a SupervisorJob, a failing child coroutine cancels neither its siblings nor the scope,
     * so one failed use case leaves the others running.
     */
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    /**
     * Coroutines in this scope run on Dispatchers.IO unless told otherwise, and all of them are
     * children of job, which is what lets onDestroy cancel them together.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));


    /**
     * The same scope is returned on every call, so every caller shares the one job that onDestroy
     * cancels.
     */
    @Override
    public CoroutineScope getCoroutineScope() {
        return this.scope;
    }

    /**
     * This override and the ones below add null checks and otherwise forward to
     * CoroutineScopeOwner's default implementations through the interface super call.
     */
    @Override
    public <ARGS, T> void execute(UseCase<ARGS, T> useCase, ARGS args, Function1<? super com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.UseCaseConfig.Builder<T>, Unit> config) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(config, "config");
        com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.execute(useCase, args, config);
    }

    @Override
    public CoroutineDispatcher getWorkerDispatcher() {
        return com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.getWorkerDispatcher();
    }

    @Override
    public <ARGS, T> Object executeInBackground(UseCase<ARGS, T> useCase, ARGS args, boolean cancelPrevious, Continuation<? super com.thefuntasty.mvvm.crusecases.Result<? extends T>> continuation) {
        return com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.executeInBackground(useCase, args, cancelPrevious, continuation);
    }

    @Override
    public <ARGS, T> void execute(com.thefuntasty.mvvm.crusecases.FlowUseCase<ARGS, T> useCase, ARGS args, Function1<? super com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.FlowUseCaseConfig.Builder<T>, Unit> config) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(config, "config");
        com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.execute(useCase, args, config);
    }

    @Override
    public void defaultErrorHandler(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.defaultErrorHandler(exception);
        throw null;
    }

    @Override
    public <T> Object executeInBackground(UseCase<Unit, T> useCase, boolean cancelPrevious, Continuation<? super com.thefuntasty.mvvm.crusecases.Result<? extends T>> continuation) {
        return com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner.super.executeInBackground(useCase, cancelPrevious, continuation);
    }



}
