/*
 * Shows the detail of one post and carries out what its view model asks for as one-shot events:
 * going back, opening the landing, hashtag, main, profile or another post screen, sharing the
 * post, showing a report dialog and opening an email app. Reporting is a round trip:
 * ReportRequested opens a selection dialog, the choice comes back as a "selection_result", and it
 * is handed to the view model's onReportClicked. When the post fails to load, a
 * SnackbarErrorHandler shows the error and offers a retry, while failed actions show short
 * messages instead. onViewCreated registers the observers and sets up the error handler, and the
 * injected fields must be filled before that.
 */
package app.syterio.jogu.social.ui.postdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.LoadingState;
import app.syterio.jogu.core.data.model.api.Post;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.core.data.model.ui.selection.SelectionItem;
import app.syterio.jogu.core.data.model.ui.selection.Selections;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentPostDetailBinding;
import app.syterio.jogu.SelectionDialogDirections;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.util.intent.IntentHelper;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;
import app.syterio.jogu.ui.common.SnackbarErrorHandler.Arguments;
import app.syterio.jogu.ui.common.SnackbarErrorHandler.ErrorData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Implements PostDetailView; its work is driven by view-model events and by the post's loading
 * state.
 */
public final class PostDetailFragment extends BaseFragment<PostDetailViewModel, PostDetailViewState, FragmentPostDetailBinding> implements PostDetailView {

    /**
     * Set by injectDependencies; getViewModelFactory throws if it is still null.
     */
    public PostDetailViewModelFactory viewModelFactory;

    /**
     * Read in setupErrorHandler, which throws if injection has not run.
     */
    public SnackbarErrorHandler snackbarErrorHandler;

    /**
     * Used for both the email intent and the share intent; each method throws if it is still null.
     */
    public IntentHelper intentHelper;
    private HashMap viewCache;

    private final int layoutId = R.layout.fragment_post_detail;

    private final void setupErrorHandler() {
        SnackbarErrorHandler handler = this.snackbarErrorHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarErrorHandler");
        }

        // The handler takes its errors from the post's loading state in the view state, so a
        // failed post load is what raises the snackbar.
        handler.setErrorData(new ErrorData() {
            public LiveData getErrors() {
                return getErrorSource();
            }

            public com.thefuntasty.mvvm.livedata.DefaultValueLiveData<LoadingState<Post>> getErrorSource() {
                return getViewState().getPostState();
            }

            public Arguments getArguments() {
                // The snackbar is shown in the fragment's root view and placed against the
                // snackbarAnchor view.
                View snackbarRoot = getBinding().getRoot();
                View anchorView = getBinding().snackbarAnchor;
                // Retry asks the view model to load again; the handler decides when to offer it.
                Function0 retryCallback = new Function0() {
            public final void retry() {
                getViewModel().onRetry();
            }

            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }
        };
                // This screen supplies the handler with the root view, the anchor and the retry
                // callback.
                return new Arguments(snackbarRoot, anchorView, null, false, retryCallback, 12, null);
            }
        });
    }

    private final void observeErrors() {
        // Network failures and other action failures both show a short message through
        // showMessage; only the text differs.
        observeEvent(Reflection.getOrCreateKotlinClass(NetworkErrorShown.class), new Function1() {
            public Object invoke(Object event) {
                invoke((NetworkErrorShown) event);
                return Unit.INSTANCE;
            }

            public final void invoke(NetworkErrorShown it) {
                FragmentExtensionsKt.showMessage$default(PostDetailFragment.this, PostDetailFragment.this.getString(R.string.action_error_network_connection), 0, 2, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(GenericErrorShown.class), new Function1() {
            public Object invoke(Object event) {
                invoke((GenericErrorShown) event);
                return Unit.INSTANCE;
            }

            public final void invoke(GenericErrorShown it) {
                FragmentExtensionsKt.showMessage$default(PostDetailFragment.this, PostDetailFragment.this.getString(R.string.action_error_generic), 0, 2, null);
            }
        });
    }

    private final void observeSelectionResult() {
        FragmentExtensionsKt.observeNavigationResultFrom(this, "selection_result", new Function1() {
            public Object invoke(Object item) {
                this.invoke((SelectionItem) item);
                return Unit.INSTANCE;
            }

            public final void invoke(SelectionItem result) {
                String id = result.getId();
                int hash = id.hashCode();
                // The hash code is compared first, and any id with a different hash returns at
                // once; the equals check then tells apart a different id that has the same hash.
                if (hash != -246517770) {
                    return;
                }

                if (id.equals("report_user")) {
                    // The dialog only reports the choice; what reporting does is left to the view
                    // model.
                    getViewModel().onReportClicked();
                }

            }
        });
    }

    private final void observeEvents() {
        // Each observer maps one event type to one action, mostly a navigation through
        // PostDetailFragmentDirections.
        observeEvent(Reflection.getOrCreateKotlinClass(NavigateUpRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((NavigateUpRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(NavigateUpRequested it) {
                FragmentExtensionsKt.navigateBack(PostDetailFragment.this);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(LandingRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((LandingRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(LandingRequested it) {
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToLanding(LandingCalledFrom.OTHER), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(HashtagRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((HashtagRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(HashtagRequested event) {
                // The hashtag from the event opens the list of posts for that hashtag.
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToPostsForHashtag(event.getHashtag()), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(SearchRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((SearchRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(SearchRequested it) {
                // Search opens the main screen with all three flags fixed, unlike the profile
                // request below, which takes its last flag from the event.
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToMain(false, true, true), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(UserProfile.class), new Function1() {
            public Object invoke(Object event) {
                invoke((UserProfile) event);
                return Unit.INSTANCE;
            }

            public final void invoke(UserProfile event) {
                // Opens a user's profile by the id carried in the event.
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToProfile(event.getUserId()), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(PostDetailRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((PostDetailRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(PostDetailRequested event) {
                // A post detail can open another post detail, so this screen can be stacked on
                // itself.
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToPostDetail(event.getPostId()), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ProfileRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ProfileRequested) event);
                return Unit.INSTANCE;
            }

            // Whether the user is logged in is taken from the event, not decided here.
            public final void invoke(ProfileRequested event) {
                FragmentExtensionsKt.navigateTo$default(PostDetailFragment.this, PostDetailFragmentDirections.Companion.navigateToMain(true, false, event.isUserLoggedIn()), null, null, 6, null);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ShareRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ShareRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(ShareRequested event) {
                // The post to share comes from the event, not from the view state.
                PostDetailFragment.sharePostStatic(PostDetailFragment.this, event.getPost());
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ReportRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ReportRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(ReportRequested it) {
                PostDetailFragment.showReportDialogStatic(PostDetailFragment.this);
            }
        });
        observeEvent(Reflection.getOrCreateKotlinClass(ExternalIntentRequested.class), new Function1() {
            public Object invoke(Object event) {
                invoke((ExternalIntentRequested) event);
                return Unit.INSTANCE;
            }

            public final void invoke(ExternalIntentRequested event) {
                PostDetailFragment.openExternalStatic(PostDetailFragment.this, event.getSubjectRes());
            }
        });
    }

    /**
     * Builds an email intent with the given subject; when no app can take it, resolveActivity
     * returns null and a message is shown instead of the chooser.
     */
    private final void openExternalIntent(int subjectRes) {
        IntentHelper helper = this.intentHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentHelper");
        }

        Context context = this.requireContext();
        Intent intent = helper.createEmailIntent(context, subjectRes);
        boolean emailAppAvailable = intent.resolveActivity(this.requireActivity().getPackageManager()) != null;
        if (emailAppAvailable) {
            // The chooser title is the report_post string, whatever subject was passed in.
            this.startActivity(Intent.createChooser(intent, this.getString(R.string.report_post)));
        } else {
            if (!emailAppAvailable) {
                String message = this.getString(R.string.email_app_not_found);
                FragmentExtensionsKt.showMessage$default(this, message, 0, 2, null);
            }

        }
    }

    /**
     * Works like openExternalIntent, but the intent is a share intent built from the post and the
     * chooser is titled share_post.
     */
    private final void sharePost(Post post) {
        IntentHelper helper = this.intentHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentHelper");
        }

        Context context = this.requireContext();
        Intent intent = helper.createShareIntent(context, post);
        boolean shareAppAvailable = intent.resolveActivity(this.requireActivity().getPackageManager()) != null;
        if (shareAppAvailable) {
            this.startActivity(Intent.createChooser(intent, this.getString(R.string.share_post)));
        } else {
            if (!shareAppAvailable) {
                // The fallback here shows the same email_app_not_found text as the email case.
                String message = this.getString(R.string.email_app_not_found);
                FragmentExtensionsKt.showMessage$default(this, message, 0, 2, null);
            }

        }
    }

    private final void showReportDialog() {
        // A single item, report_user, with the report icon and text and no extra data; picking it
        // comes back through observeSelectionResult.
        Selections selections = new Selections(CollectionsKt.listOf(new SelectionItem("report_user", R.drawable.ic_report, R.string.report_post, null)));
        FragmentExtensionsKt.navigateTo$default(this, SelectionDialogDirections.Companion.navigateToSelectionDialog(selections), null, null, 6, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before the error handler is set up, and they are registered
        // again for each new view.
        this.observeEvents();
        this.observeSelectionResult();
        this.observeErrors();
        // setupErrorHandler reads snackbarErrorHandler, so injection must have happened before the
        // view is created.
        this.setupErrorHandler();
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public void injectDependencies() {
        // Fills this fragment's injected fields through the social component; the getter and the
        // handlers above throw until it has run.
        DaggerSocialComponent.factory().create(this, this.getSocialSubcomponent()).inject(this);
    }

    @Override
    public PostDetailViewModelFactory getViewModelFactory() {
        PostDetailViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views go away with the destroyed view.
        this.clearViewCache();
    }

    /**
     * Static entry points that forward to the private methods; the event observers above call
     * them.
     */
    public static final void openExternalStatic(PostDetailFragment fragment, int subjectRes) {
        fragment.openExternalIntent(subjectRes);
    }

    public static final void sharePostStatic(PostDetailFragment fragment, Post post) {
        fragment.sharePost(post);
    }

    public static final void showReportDialogStatic(PostDetailFragment fragment) {
        fragment.showReportDialog();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
