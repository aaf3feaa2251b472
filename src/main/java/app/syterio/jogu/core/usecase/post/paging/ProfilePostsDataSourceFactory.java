/*
 * Supplies Android paging DataSources of PostBase, keyed by Integer, for a profile list.
 * createPagedList records the tab and user id, builds a 20-item page config and hands this factory
 * to LivePagedListBuilder, which calls create() for the first source and again after each
 * invalidation. Each create() takes a new ProfilePostsDataSource from the Provider, wires it to
 * the shared loading-state LiveData, carries over the previous source's paging state, publishes
 * it, and sets the stored tab and user id on it. currentDataSource is the state that links one
 * create() to the next.
 */
package app.syterio.jogu.core.usecase.post.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.syterio.jogu.common.loading.state.PagingState;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource;
import app.syterio.jogu.core.domain.base.datasource.PagedDataSourceFactory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePostsDataSourceFactory extends PagedDataSourceFactory<ProfilePostsDataSource, Integer, PostBase> {
    /**
     * The last source returned by create(). It is null until the first call, and after that its
     * paging state seeds the next source.
     */
    private BaseKeyDataSource<Integer, PostBase> currentDataSource;
    /**
     * The fallback paging state, PagingState.Empty, used when no earlier source or earlier state
     * exists.
     */
    private final PagingState.Empty defaultPagingState;
    private final Provider<ProfilePostsDataSource> dataSourceProvider;
    /**
     * Set only by createPagedList and read by every later create(), so calling createPagedList
     * again changes what all future sources receive.
     */
    private ProfileTab profileTab;
    private String profileUserId;

    @Override
    protected Provider<ProfilePostsDataSource> getDataSourceProvider() {
        return this.dataSourceProvider;
    }

    @Override
    public DataSource<Integer, PostBase> create() {
        // ProfilePostsDataSourceProvider builds a new instance on each get(), so every
        // invalidation gets a distinct source.
        DataSource dataSource = this.getDataSourceProvider().get();
        ProfilePostsDataSource profileSource = (ProfilePostsDataSource)dataSource;
        // Every source gets the same loading-state LiveData from getDataSourceData(), so observers
        // keep one stream across invalidations.
        profileSource.setLoadingStateLiveData(this.getDataSourceData().getLoadingState());
        BaseKeyDataSource<Integer, PostBase> currentDataSourceValue = this.currentDataSource;
        PagingState pagingState;
        // Carry over the paging state of the previous data source, if it has one
        if (currentDataSourceValue == null || (pagingState = currentDataSourceValue.getPagingLoadingState()) == null) {
            pagingState = this.defaultPagingState;
        }
        profileSource.setPagingLoadingState(pagingState);
        // postValue lets create() run off the main thread; observers see the new source on a later
        // main-thread dispatch, not at once.
        this.getDataSourceData().getDataSource().postValue(profileSource);
        this.currentDataSource = profileSource;
        // The tab and user id are applied before the source is returned to the paging library, so
        // its first load already sees them.
        profileSource.setProfileTab(this.profileTab);
        profileSource.setUserId(this.profileUserId);
        Intrinsics.checkNotNullExpressionValue(dataSource, "dataSourceProvider.get()…= profileUserId\n        }");
        return dataSource;
    }

    /**
     * profileTab and profileUserId are stored before the LiveData is built because create() reads
     * them. profileUserId may be null and goes to setUserId unchanged. Placeholders are off, so the
     * list holds only loaded posts.
     */
    public final LiveData<PagedList<PostBase>> createPagedList(ProfileTab profileTab, String profileUserId) {
        Intrinsics.checkNotNullParameter(profileTab, "profileTab");
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Page size and initial load hint are both 20, so the first load asks for one page instead
        // of the library's default of three pages.
        configBuilder.setPageSize(20);
        configBuilder.setInitialLoadSizeHint(20);
        configBuilder.setEnablePlaceholders(false);
        PagedList.Config config = configBuilder.build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder…lse)\n            .build()");
        this.profileTab = profileTab;
        this.profileUserId = profileUserId;
        LiveData pagedList = new LivePagedListBuilder<>(this, config).build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(this, config).build()");
        return pagedList;
    }

    public ProfilePostsDataSourceFactory(Provider<ProfilePostsDataSource> profilePostsDataSourceProvider) {
        Intrinsics.checkNotNullParameter(profilePostsDataSourceProvider, "profilePostsDataSourceProvider");
        this.dataSourceProvider = profilePostsDataSourceProvider;
        // The default state is fixed at construction and used whenever create() has nothing to
        // carry over.
        this.defaultPagingState = PagingState.Empty.INSTANCE;
    }
}
