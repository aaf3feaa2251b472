/*
 * SplashViewModelProvider creates this view model with a new SplashViewStateModel, which the final
 * field keeps for the view model's lifetime.
 */
package app.syterio.jogu.ui.splash;

import com.thefuntasty.mvvm.crusecases.BaseCrViewModel;

/**
 * Holds no logic; getViewState() returns the injected view state.
 */
public final class SplashViewModel extends BaseCrViewModel<SplashViewStateModel> {

    private final SplashViewStateModel viewState;

    public SplashViewStateModel getViewState() {
        return this.viewState;
    }

    public SplashViewModel(SplashViewStateModel viewState) {
        super();
        this.viewState = viewState;
    }
}
