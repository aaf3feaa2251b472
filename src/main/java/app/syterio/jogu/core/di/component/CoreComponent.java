/*
 * Declares the shared objects a component hands out: the Android context, a JSON provider, the API
 * manager, and stores for tokens, the logged user, upload state, content refresh, process
 * lifecycle and skipped login. AppComponent and SearchComponent extend this interface, so both
 * expose every one of these accessors.
 */
package app.syterio.jogu.core.di.component;

import android.content.Context;

import app.syterio.jogu.core.JsonProvider;
import app.syterio.jogu.core.data.store.LoggedUserStore;
import app.syterio.jogu.core.data.store.ProcessLifecycleStore;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.data.store.SkippedLoginStore;
import app.syterio.jogu.core.data.store.TokenStore;
import app.syterio.jogu.core.data.store.UploadPostStateStore;
import app.syterio.jogu.core.api.ApiManager;

public interface CoreComponent {

    /**
     * Creates the component without arguments, so it has to obtain each accessor's object on its
     * own.
     */
    interface Factory {

        CoreComponent create();
    }

    Context context();

    JsonProvider jsonProvider();

    ApiManager apiManager();

    TokenStore tokenStore();

    LoggedUserStore loggedUserStore();

    UploadPostStateStore uploadPostStateStore();

    ShouldRefreshContentStore shouldRefreshContentStore();

    ProcessLifecycleStore processLifecycleStore();

    SkippedLoginStore skippedLoginStore();
}
