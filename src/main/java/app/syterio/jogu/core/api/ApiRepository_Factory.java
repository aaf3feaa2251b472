/*
 * Builds an ApiManager from a Json, an ApiService and a SessionHolder. Each call to get() resolves
 * all three providers again. The static create and newInstance methods let callers build the
 * factory or the manager directly.
 */
package app.syterio.jogu.core.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiManager> {
    private final Provider<kotlinx.serialization.json.Json> json;

    private final Provider<ApiService> apiService;

    private final Provider<SessionHolder> session;

    public ApiRepository_Factory(
            Provider<kotlinx.serialization.json.Json> json,
            Provider<ApiService> apiService,
            Provider<SessionHolder> session) {
        this.json = json;
        this.apiService = apiService;
        this.session = session;
    }

    @Override public ApiManager get() {
        // Whether the three dependencies are shared or fresh per manager depends on how each
        // provider is scoped, since every one is called here.
        return newInstance(json.get(), apiService.get(), session.get());
    }

    public static ApiRepository_Factory create(Provider<kotlinx.serialization.json.Json> json,
            Provider<ApiService> apiService,
            Provider<SessionHolder> session) {
        return new ApiRepository_Factory(json, apiService, session);
    }

    public static ApiManager newInstance(kotlinx.serialization.json.Json json, ApiService apiService, SessionHolder session) {
        return new ApiManager(json, apiService, session);
    }
}
