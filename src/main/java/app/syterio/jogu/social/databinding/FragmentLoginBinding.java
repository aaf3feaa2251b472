/*
 * A binding for the login and registration form. bind waits until the view model, the view state
 * and the lifecycle owner all exist. It then connects each text field to its live data in both
 * directions, shows or hides the username and password fields by the auth mode, passes the loading
 * state to the continue button and sets the clicks. boundViewState remembers the last view state,
 * so the same one is never wired twice.
 */
package app.syterio.jogu.social.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.login.AuthMode;
import app.syterio.jogu.social.ui.login.LoginViewModel;
import app.syterio.jogu.social.ui.login.LoginViewState;
import app.syterio.jogu.ui.common.LoadingButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_login: the fields two-way bound to the view state, the username and password
 * fields shown by the step, the continue button's loading state, and the clicks that go to the
 * view model.
 */
public class FragmentLoginBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final View inputsBackground;
    public final TextInputLayout emailContainer;
    public final EditText emailInput;
    public final TextInputLayout usernameContainer;
    public final EditText usernameInput;
    public final TextInputLayout passwordContainer;
    public final EditText passwordInput;
    public final LoadingButton continueButton;
    public final TextView termsAndConditions;

    /**
     * Compared by identity, so a different instance is wired again even if its content is equal.
     */
    private LoginViewState boundViewState;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.toolbar, R.id.inputsBackground, R.id.emailContainer, R.id.emailInput,
                R.id.usernameContainer, R.id.usernameInput, R.id.passwordContainer, R.id.passwordInput, R.id.continueButton,
                R.id.termsAndConditions));
        toolbar = (MaterialToolbar) views[1];
        inputsBackground = (View) views[2];
        emailContainer = (TextInputLayout) views[3];
        emailInput = (EditText) views[4];
        usernameContainer = (TextInputLayout) views[5];
        usernameInput = (EditText) views[6];
        passwordContainer = (TextInputLayout) views[7];
        passwordInput = (EditText) views[8];
        continueButton = (LoadingButton) views[9];
        termsAndConditions = (TextView) views[10];
    }

    @Override
    protected void bind() {
        final LoginViewModel viewModel = variable(BR.viewModel);
        final LoginViewState viewState = variable(BR.viewState);
        final LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || viewState == boundViewState) {
            return;
        }
        boundViewState = viewState;
        // Each field gets its own observer and watcher pair through bindText.
        bindText(emailInput, viewState.getEmail(), owner);
        bindText(usernameInput, viewState.getUsername(), owner);
        bindText(passwordInput, viewState.getPassword(), owner);
        viewState.getAuthMode().observe(owner, authMode -> {
            // Username shows only in REGISTRATION; password is hidden only in EMAIL_CHECK, so
            // every other mode shows it.
            usernameContainer.setVisibility(authMode == AuthMode.REGISTRATION ? View.VISIBLE : View.GONE);
            passwordContainer.setVisibility(authMode == AuthMode.EMAIL_CHECK ? View.GONE : View.VISIBLE);
        });
        // Each loading state value goes straight to the button's setLoadingState.
        viewState.getLoadingState().observe(owner, continueButton::setLoadingState);
        continueButton.setOnClickListener(v -> viewModel.onContinueClicked());
        toolbar.setNavigationOnClickListener(v -> viewModel.onCancelClicked());
        termsAndConditions.setOnClickListener(v -> viewModel.onTermsClicked());
    }

    /** Two-way: the field shows the live data's text, and typing writes it back. */
    private static void bindText(EditText input, MutableLiveData<String> text, LifecycleOwner owner) {
        // The equality check stops an echo. After typing "ab", the watcher stores "ab"; the
        // observer then finds the field already equal and skips setText, which would otherwise
        // fire the watcher again.
        text.observe(owner, value -> {
            // equals(null) is false, so a null value calls setText(null), which a TextView shows
            // as empty.
            if (!input.getText().toString().equals(value)) {
                input.setText(value);
            }
        });
        // The watcher is never removed, so it stays for the life of the field.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null stored value never equals the text, so the first edit always writes.
                if (!s.toString().equals(text.getValue())) {
                    text.setValue(s.toString());
                }
            }
        });
    }
}
