package app.syterio.jogu.common.tools.validation;

import h.h0.d.q;

public final class LengthValidator {

    /**
     * Five or more characters pass, so an empty string always fails.
     */
    public final boolean isValidLength(String value) {
        q.c(value, "value");
        return value.length() >= 5;
    }

}
