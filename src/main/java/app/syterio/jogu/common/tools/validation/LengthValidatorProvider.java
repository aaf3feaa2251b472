/*
 * Dagger factory for LengthValidator. The holder class builds one shared factory on the first
 * getInstance, while get and create each return a new validator.
 */
package app.syterio.jogu.common.tools.validation;

public final class LengthValidatorProvider implements dagger.internal.Factory<LengthValidator> {

    private static final class Holder {
        private static final LengthValidatorProvider INSTANCE = new LengthValidatorProvider();
    }

    public static LengthValidatorProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static LengthValidator create() {
        return new LengthValidator();
    }

    @Override
    public LengthValidator get() {
        return create();
    }

}
