/*
 * Adds the recent-searches store to the core accessors and offers both a factory and a builder for
 * creating the component.
 */
package app.syterio.jogu.core.di.component;

import app.syterio.jogu.core.data.store.RecentSearchesStore;

public interface SearchComponent extends CoreComponent {

    interface Factory {

        SearchComponent create();
    }

    RecentSearchesStore recentSearchesStore();

    interface Builder {
        SearchComponent build();
    }
}
