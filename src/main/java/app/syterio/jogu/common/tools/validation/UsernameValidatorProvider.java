/*
 * Dagger factory for UsernameValidator. Its single instance lives in the holder class and is
 * created on the first getInstance, while each get or create builds a fresh validator.
 */
package app.syterio.jogu.common.tools.validation;

public final class UsernameValidatorProvider implements dagger.internal.Factory<UsernameValidator> {

    private static final class Holder {
        private static final UsernameValidatorProvider INSTANCE = new UsernameValidatorProvider();
    }

    public static UsernameValidatorProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static UsernameValidator create() {
        return new UsernameValidator();
    }

    @Override
    public UsernameValidator get() {
        return create();
    }

}
