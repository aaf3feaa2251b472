/*
 * The feed subcomponent exposes everything AppComponent does and is created through its nested
 * Builder.
 */
package app.syterio.jogu.core.di.subcomponent;

/**
 * The app subcomponent that activities and the upload service get from App.getFeedComponent().
 */
public interface FeedComponent extends app.syterio.jogu.core.di.component.AppComponent {

    interface Builder {
        FeedComponent build();
    }
}
