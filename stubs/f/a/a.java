// Stand-in: the short name the code uses for dagger.android.AndroidInjector, whose inject it calls a.
package f.a;

import dagger.android.AndroidInjector;

public interface a<T> extends AndroidInjector<T> {

    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }
}
