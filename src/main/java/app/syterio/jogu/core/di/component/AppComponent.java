/*
 * Top-level component that exposes the core accessors and is built through a no-argument factory.
 */
package app.syterio.jogu.core.di.component;

public interface AppComponent extends CoreComponent {

    interface Factory {

        AppComponent create();
    }
}
