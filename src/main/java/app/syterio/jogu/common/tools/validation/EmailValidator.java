package app.syterio.jogu.common.tools.validation;

import android.util.Patterns;

import h.h0.d.q;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class EmailValidator {

    /**
     * Checks the value against the platform's EMAIL_ADDRESS pattern.
     */
    public final boolean isValidEmail(String value) {
        q.c(value, "value");
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        q.b(pattern, "Patterns.EMAIL_ADDRESS");
        return new Regex(pattern).matches(value);
    }

}
