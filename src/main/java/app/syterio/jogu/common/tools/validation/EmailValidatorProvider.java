/*
 * Dagger factory for EmailValidator. The holder class builds one shared factory on first use, and
 * every get or create call returns a new validator.
 */
package app.syterio.jogu.common.tools.validation;

public final class EmailValidatorProvider implements dagger.internal.Factory<EmailValidator> {

    private static final class Holder {
        private static final EmailValidatorProvider INSTANCE = new EmailValidatorProvider();
    }

    public static EmailValidatorProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static EmailValidator create() {
        return new EmailValidator();
    }

    @Override
    public EmailValidator get() {
        return create();
    }

}
