package app.syterio.jogu.social.ui.guestprofile;

import com.thefuntasty.mvvm.crusecases.BaseCrViewModel;

/**
 * Each call hands sendEvent the same shared event instance, so the two actions differ only by event type.
 */
public final class GuestProfileViewModel extends BaseCrViewModel<GuestProfileViewState> {
    private final GuestProfileViewState viewState;

    public GuestProfileViewModel(GuestProfileViewState viewState) {
        super();
        this.viewState = viewState;
    }

    @Override
    public GuestProfileViewState getViewState() {
        return viewState;
    }

    public final void openFollowers() {
        sendEvent(OpenFollowers.INSTANCE);
    }

    public final void openFollowing() {
        sendEvent(OpenFollowing.INSTANCE);
    }
}
