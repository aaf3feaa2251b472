/*
 * Hand-wires an UploadPostService. FactoryImpl.create checks the service and AppComponent for null
 * and pairs them with a fresh UploadPostServiceModule. inject then builds each dependency and
 * writes it into the service through UploadPostServiceMemberInjector. Stores, ApiManager,
 * JsonProvider and the notifier's Context come from AppComponent and are each null-checked, while
 * UploadNotifier, ImagePartFactory and UploadPostUseCase are newly constructed on every inject
 * call.
 */
package app.syterio.jogu.tools.service.uploadpost;

import android.content.Context;

import app.syterio.jogu.core.JsonProvider;
import app.syterio.jogu.core.api.ApiManager;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;
import app.syterio.jogu.core.di.component.AppComponent;
import app.syterio.jogu.core.domain.post.UploadPostUseCase;
import app.syterio.jogu.core.image.ImagePartFactory;
import app.syterio.jogu.di.module.ServiceContextFactory;
import app.syterio.jogu.notification.UploadNotifier;

import dagger.internal.Preconditions;

public final class UploadPostServiceComponentImpl implements UploadPostServiceComponent {

    private final AppComponent coreComponent;

    private final UploadPostService service;

    /**
     * Used only to derive the service Context through ServiceContextFactory.
     */
    private final UploadPostServiceModule module;

    /**
     * Private, so instances come only from factory(); the parameter order here differs from
     * Factory.create, so take care with argument order when editing.
     */
    private UploadPostServiceComponentImpl(UploadPostServiceModule module, AppComponent coreComponent,
                                           UploadPostService service) {
        this.coreComponent = coreComponent;
        this.service = service;
        this.module = module;
    }

    /**
     * Creates a new factory
     *
     * @return Factory instance
     */
    public static Factory factory() {
        return new FactoryImpl();
    }

    private Context getContext() {
        return ServiceContextFactory.provideContext(module, service);
    }

    /**
     * Uses the context derived from the module and the service, unlike provideUploadNotifier, which uses
     * the core component's context.
     */
    private ImagePartFactory provideImagePartFactory() {
        return new ImagePartFactory(getContext());
    }

    private UploadNotifier provideUploadNotifier() {
        Context context = coreComponent.context();
        return new UploadNotifier(Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call yields a distinct use case with its own ImagePartFactory; only the store,
     * ApiManager and JsonProvider passed in come from AppComponent.
     */
    private UploadPostUseCase provideUploadPostUseCase() {
        ShouldRefreshContentStore shouldRefreshContentStore = Preconditions.checkNotNull(coreComponent.shouldRefreshContentStore(),
                "Cannot return null from a non-@Nullable component method");
        ApiManager apiManager = Preconditions.checkNotNull(coreComponent.apiManager(),
                "Cannot return null from a non-@Nullable component method");
        JsonProvider jsonProvider = Preconditions.checkNotNull(coreComponent.jsonProvider(),
                "Cannot return null from a non-@Nullable component method");
        return new UploadPostUseCase(shouldRefreshContentStore, apiManager, jsonProvider, provideImagePartFactory());
    }

    /**
     * Fills four fields in a fixed sequence; each call constructs a new notifier and use case, so
     * injecting the same service twice replaces them with fresh objects rather than reusing the
     * earlier ones.
     */
    private UploadPostService injectService(UploadPostService instance) {
        UploadPostServiceMemberInjector.setUploadPostNotificationManager(instance, provideUploadNotifier());
        UploadPostServiceMemberInjector.setProcessLifecycleStore(instance,
                Preconditions.checkNotNull(coreComponent.processLifecycleStore(), "Cannot return null from a non-@Nullable component method"));
        UploadPostServiceMemberInjector.setUploadPostStateStore(instance,
                Preconditions.checkNotNull(coreComponent.uploadPostStateStore(), "Cannot return null from a non-@Nullable component method"));
        UploadPostServiceMemberInjector.setUploadPostUseCase(instance, provideUploadPostUseCase());
        return instance;
    }

    @Override
    public void inject(UploadPostService instance) {
        injectService(instance);
    }

    private static final class FactoryImpl implements Factory {

        @Override
        public UploadPostServiceComponent create(UploadPostService service, AppComponent coreComponent) {
            // Fails fast on a null service or AppComponent, before the module is created.
            Preconditions.checkNotNull(service);
            Preconditions.checkNotNull(coreComponent);
            return new UploadPostServiceComponentImpl(new UploadPostServiceModule(), coreComponent, service);
        }
    }
}
