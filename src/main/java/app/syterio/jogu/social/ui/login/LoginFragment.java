/*
 * Runs the login and registration form, where a view-model-driven mode (email check, registration
 * or login) decides which field takes focus and which errors are cleared. onCreateView installs
 * the shared-element transitions before the base class builds the view. onViewCreated then wires
 * the back handler, terms text, state observers, event observers and the snackbar error handler in
 * turn. Back presses, and focusing the email field outside the email step, both go to the view
 * model's onCancelClicked. Snackbars are dismissed on pause, when loading starts and when the mode
 * changes to a listed step.
 */
package app.syterio.jogu.social.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Failing;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentLoginBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.ui.common.CustomTabsLauncher;
import app.syterio.jogu.ui.common.LoadingButton;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import java.util.HashMap;

public final class LoginFragment extends BaseFragment<LoginViewModel, LoginViewState, FragmentLoginBinding> {

    /**
     * Handed to the base class by getViewModelFactory; injectDependencies is the only shown code
     * that can set it.
     */
    public LoginViewModelFactory viewModelFactory;

    /**
     * Given its error source in setupErrorHandler; hideSnackbar also dismisses through it.
     */
    public SnackbarErrorHandler snackbarErrorHandler;

    public CustomTabsLauncher customTabsLauncher;

    private Snackbar snackbar;

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerBackHandler();
        setupTermsText();
        observeFocusState();
        observeLoadingState();
        bindEmailFocusListener();
        observeFieldErrors();
        observeNavigation();
        setupErrorHandler();
    }

    @Override
    public void onPause() {
        // Dismissed before super.onPause so no snackbar stays up while the fragment is in the
        // background.
        hideSnackbar();
        super.onPause();
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent())
                .inject(this);
    }

    public final CustomTabsLauncher getCustomTabsLauncher() {
        return customTabsLauncher;
    }

    @Override
    public LoginViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both transitions are set before super.onCreateView returns the view, so they are ready
        // for the shared elements arriving from the landing screen. Each is a 250 ms ChangeBounds
        // with fast-out-slow-in easing, one used on enter and the other on return.
        androidx.transition.Transition enterTransition = new androidx.transition.ChangeBounds();
        enterTransition.setDuration(250L);
        enterTransition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        setSharedElementEnterTransition(enterTransition);
        androidx.transition.Transition exitTransition = new androidx.transition.ChangeBounds();
        exitTransition.setDuration(250L);
        exitTransition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        setSharedElementReturnTransition(exitTransition);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void registerBackHandler() {
        // Bound to the view lifecycle owner, so the callback is removed with the view. While
        // enabled it consumes every back press, so the back stack is never popped directly and the
        // view model decides what happens.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getViewModel().onCancelClicked();
            }
        });
    }

    private void hideSnackbar() {
        if (snackbar != null) snackbar.dismiss();
        SnackbarErrorHandler.dismissSnackbar(snackbarErrorHandler);
    }

    private void bindEmailFocusListener() {
        // Focusing the email field in any step other than EMAIL_CHECK counts as a cancel, the same
        // call the back button makes. A null mode is also not EMAIL_CHECK, so it triggers the
        // cancel too.
        getBinding().emailInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && getViewState().getAuthMode().getValue() != AuthMode.EMAIL_CHECK) {
                getViewModel().onCancelClicked();
            }
        });
    }

    private void setupErrorHandler() {
        // ErrorData is read on demand: getErrors hands over the view state's failure stream, and
        // getArguments anchors snackbars to the current binding's root view.
        snackbarErrorHandler.setErrorData(new SnackbarErrorHandler.ErrorData() {
            @Override
            public LiveData<? extends Failing> getErrors() {
                return LoginFragment.this.getViewState().getErrors();
            }

            @Override
            public SnackbarErrorHandler.Arguments getArguments() {
                View root = LoginFragment.this.getBinding().getRoot();
                return new SnackbarErrorHandler.Arguments(root, null, null, false, null, 22, null);
            }
        });
    }

    private void observeFieldErrors() {
        // Each validation event writes its message on its own container. The username and password
        // messages are cleared in observeFocusState when the mode moves to REGISTRATION or LOGIN.
        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.InvalidEmail.class), event -> {
            getBinding().emailContainer.setError(getString(R.string.login_error_invalid_email));

            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.InvalidUsername.class), event -> {
            getBinding().usernameContainer.setError(getString(R.string.login_error_invalid_username));

            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.InvalidPassword.class), event -> {
            getBinding().passwordContainer.setError(getString(R.string.login_error_invalid_password));

            return Unit.INSTANCE;
        });
    }

    private void observeLoadingState() {
        // Starting a new request hides any snackbar left from a previous failure; finishing
        // loading leaves snackbars alone.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getLoadingState(), this, (LoadingButton.LoadingState state) -> {
            if (state.isLoading()) {
                LoginFragment.dismissSnackbarFor(LoginFragment.this);
            }
            return Unit.INSTANCE;
        });
    }

    private void observeNavigation() {
        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.NavigateBack.class), event -> {
            // The keyboard hide is requested first, and the pop is posted 300 ms later on a
            // Handler tied to the current thread's looper, so it runs after the hide rather than
            // in the same step.
            FragmentExtensionsKt.hideKeyboard(LoginFragment.this);
            (new Handler()).postDelayed(new Runnable() {
                public final void run() {
                    FragmentExtensionsKt.navigateBack(LoginFragment.this);
                }
            }, 300L);

            return Unit.INSTANCE;
        });

        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.NavigateToHome.class), event -> {
            FragmentExtensionsKt.hideKeyboard(LoginFragment.this);
            // Home is opened with the third flag true, where the landing screen passes false for
            // all three.
            FragmentExtensionsKt.navigateTo$default(LoginFragment.this, LoginFragmentDirections.Actions.toMainFragmentWithDefaults$default(LoginFragmentDirections.actions, false, false, true, 3, null), null, null, 6, null);
            return Unit.INSTANCE;

        });

        observeEvent(JvmClassMappingKt.getKotlinClass(LoginViewEvent.OpenTerms.class), event -> {
            // Opens the terms document through the injected custom-tabs launcher.
            getCustomTabsLauncher().openUrl("https://docs.example/static/doc/tc.html");
            return Unit.INSTANCE;

        });
    }

    private void observeFocusState() {
        // observeNonNull plus the explicit check mean a null mode does nothing. Worked case:
        // switching to LOGIN focuses the password input, clears only the password error, dismisses
        // snackbars and requests the keyboard 500 ms later. The default branch returns before
        // dismissSnackbarFor, so an unlisted mode keeps any snackbar.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getAuthMode(), this, (AuthMode authMode) -> {
            if (authMode != null) {
                // Focus the field for the current step and open the keyboard once it is laid out
                switch (authMode) {
                    case EMAIL_CHECK:
                        getBinding().emailInput.requestFocus();
                        getBinding().emailInput.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                FragmentExtensionsKt.showKeyboard(LoginFragment.this, InputMethodManager.HIDE_IMPLICIT_ONLY);
                            }
                        }, 500L);
                        break;
                    case REGISTRATION:
                        getBinding().usernameInput.requestFocus();
                        getBinding().usernameInput.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                FragmentExtensionsKt.showKeyboard(LoginFragment.this, InputMethodManager.HIDE_IMPLICIT_ONLY);
                            }
                        }, 500L);
                        // Registration clears both username and password errors; login below
                        // clears only the password error, and the email error is kept in both.
                        LoginFragment.clearUsernameErrorFor(LoginFragment.this);
                        LoginFragment.clearPasswordErrorFor(LoginFragment.this);
                        break;
                    case LOGIN:
                        getBinding().passwordInput.requestFocus();
                        getBinding().passwordInput.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                FragmentExtensionsKt.showKeyboard(LoginFragment.this, InputMethodManager.HIDE_IMPLICIT_ONLY);
                            }
                        }, 500L);
                        LoginFragment.clearPasswordErrorFor(LoginFragment.this);
                        break;
                    default:
                        return Unit.INSTANCE;
                }

                LoginFragment.dismissSnackbarFor(LoginFragment.this);
            }
            return Unit.INSTANCE;
        });
    }

    private final void clearPasswordError() {
        getBinding().passwordContainer.setError(null);
    }

    private final void clearUsernameError() {
        getBinding().usernameContainer.setError(null);
    }

    private void setupTermsText() {
        CharSequence text = getString(R.string.login_terms_text);
        CharSequence link = getString(R.string.login_terms_link);
        // Example: a 10-character text gives a span from index 11 to the end, which covers exactly
        // the link. SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge unstyled.
        SpannableString spannable = new SpannableString(text + " " + link);
        // Underline only the link part that follows the separating space
        spannable.setSpan(new UnderlineSpan(), text.length() + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().termsAndConditions.setText(spannable);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * These static forwarders let the observer lambdas call the private helpers; each needs a
     * fragment whose binding is still available.
     */
    public static final void clearPasswordErrorFor(LoginFragment loginFragment) {
        loginFragment.clearPasswordError();
    }

    public static final void clearUsernameErrorFor(LoginFragment loginFragment) {
        loginFragment.clearUsernameError();
    }

    public static final void dismissSnackbarFor(LoginFragment loginFragment) {
        loginFragment.hideSnackbar();
    }
}
