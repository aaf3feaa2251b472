/*
 * Closed set of four layout states, each a single shared instance. The private constructor means
 * only the nested classes can extend it, so PlaceholderLayoutView.setState can match a state by
 * comparing it with these instances.
 */
package app.syterio.jogu.common.ui;

public abstract class PlaceholderLayoutState {

    /**
     * Lowercase label passed in by each subclass and exposed through getName.
     */
    private final String name;


    private PlaceholderLayoutState(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public static final class Loading extends PlaceholderLayoutState {

        public static final PlaceholderLayoutState.Loading INSTANCE = new PlaceholderLayoutState.Loading();

        private Loading() {
            super("loading");
        }

    }

    public static final class Error extends PlaceholderLayoutState {

        public static final PlaceholderLayoutState.Error INSTANCE = new PlaceholderLayoutState.Error();

        private Error() {
            super("error");
        }

    }

    public static final class Empty extends PlaceholderLayoutState {

        public static final PlaceholderLayoutState.Empty INSTANCE = new PlaceholderLayoutState.Empty();

        private Empty() {
            super("empty");
        }

    }

    public static final class Content extends PlaceholderLayoutState {

        public static final PlaceholderLayoutState.Content INSTANCE = new PlaceholderLayoutState.Content();

        private Content() {
            super("content");
        }

    }

}
