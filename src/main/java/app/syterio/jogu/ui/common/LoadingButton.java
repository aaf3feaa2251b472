/*
 * Button wrapper with two states. Idle shows the text from the LoadingButton_text attribute and
 * accepts clicks; loading blanks the text and disables the inner button. The constructor reads
 * that attribute, inflates the binding into this FrameLayout, then enters idle. setLoadingState
 * pushes state and text into the binding, and click listeners set on this view are relayed from
 * the inner button.
 */
package app.syterio.jogu.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.syterio.jogu.R;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.databinding.LoadingButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingButton extends FrameLayout {
    /**
     * Loading state of the button.
     */
    public enum LoadingState {
        IDLE,
        LOADING;

        public final boolean isIdle() {
            return this == IDLE;
        }

        public final boolean isLoading() {
            return this == LOADING;
        }
    }

    private final LoadingButtonBinding binding;

    /**
     * Captured once from the attributes and restored on every return to idle; empty when the
     * attribute is absent.
     */
    private String buttonText;

    public LoadingButton(Context context, AttributeSet attrs) {
        // Mask 4 makes the masked constructor default only defStyleAttr to 0, keeping attrs as
        // passed.
        this(context, attrs, 0, 4, null);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.buttonText = readTextAttribute(attrs);
        LoadingButtonBinding inflated = LoadingButtonBinding.inflate(
                ViewExtensionsKt.layoutInflater(this), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "CustomViewLoadingButtonB…utInflater(), this, true)");
        this.binding = inflated;
        // Must follow the binding assignment, because setLoadingState writes through the binding.
        this.setLoadingState(LoadingState.IDLE);
    }

    // Default-argument constructor: bits in mask select defaults for attrs and defStyleAttr.
    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, giving null attrs and a defStyleAttr of 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private String readTextAttribute(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        String text = typedArray.getString(R.styleable.LoadingButton_text);
        if (text == null) {
            text = "";
        }

        Intrinsics.checkNotNullExpressionValue(text, "getString(R.styleable.Lo…utton_text) ?: EMPTY_TEXT");
        // Recycle only after the string is read; the TypedArray must not be used past this point.
        typedArray.recycle();
        return text;
    }

    /**
     * Sets new loading state.
     */
    public final void setLoadingState(LoadingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.binding.setViewState(state);
        String text;
        // Idle shows the stored text and loading an empty string; the button is enabled only while
        // idle, so taps during loading are ignored.
        if (state.isIdle()) {
            text = this.buttonText;
        } else {
            text = "";
        }

        this.binding.setText(text);
        Button button = this.binding.button;
        Intrinsics.checkNotNullExpressionValue(button, "binding.button");
        button.setEnabled(state.isIdle());
    }

    @Override
    public void setOnClickListener(final OnClickListener clickListener) {
        // The inner button always gets a wrapper, even for a null listener, which then swallows
        // clicks; the listener receives this LoadingButton, not the inner button, as the clicked
        // view.
        this.binding.button.setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(LoadingButton.this);
                }

            }
        });
    }
}
