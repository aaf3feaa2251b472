// Stand-in: the short name the code uses for timber.log.Timber; hands on to it.
package n.a;

import timber.log.Timber;

public final class a {

    private a() {
    }

    public static void a(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }

    public static void c(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void g(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Timber.Tree whose log call the code overrides as k. */
    public abstract static class b extends Timber.Tree {

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            k(priority, tag, message, t);
        }

        protected abstract void k(int priority, String tag, String message, Throwable t);
    }
}
