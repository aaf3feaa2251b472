/*
 * Builds the merged mapper once, at construction: the app's mapper is added as an instance, while
 * the social mapper is added only by its package name.
 */
package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads by name: the app's mapper (with its dependencies) and the
 * social feature's mapper, loaded by its package when a social layout is bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.syterio.jogu.DataBinderMapperImpl());
        addMapper("app.syterio.jogu.social");
    }
}
