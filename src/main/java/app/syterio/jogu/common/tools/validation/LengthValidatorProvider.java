package app.syterio.jogu.common.tools.validation;

public final class LengthValidatorProvider implements f.b.d_2<LengthValidator> {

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
