package app.syterio.jogu;

public final class StyleableIds {

    /**
     * The position in this array is the styleable index, so this attribute is index 0.
     */
    public static final int[] attrIds = {2130903873};
}
