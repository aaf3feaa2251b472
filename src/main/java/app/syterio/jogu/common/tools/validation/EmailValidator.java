/*
 * Checks a whole string against Android's built-in EMAIL_ADDRESS pattern.
 */
package app.syterio.jogu.common.tools.validation;

import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class EmailValidator {

    public final boolean isValidEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        Intrinsics.checkNotNullExpressionValue(pattern, "Patterns.EMAIL_ADDRESS");
        // Regex.matches requires the entire value to fit the pattern, so text with an address
        // embedded in it fails.
        return new Regex(pattern).matches(value);
    }

}
