/*
 * Base for paging DataSource factories that builds each data source from a provider supplied by
 * the subclass. Every create() call wires the new data source to one lazily created
 * KeyDataSourceData. The data source gets the shared loading-state LiveData and inherits the
 * paging state of the previous data source, or Empty on the first call. It is then posted as the
 * current data source and remembered for the next call, so the paging state carries over across
 * recreations.
 */
package app.syterio.jogu.core.domain.base.datasource;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.common.loading.state.PagingState;

import androidx.paging.DataSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

public abstract class PagedDataSourceFactory<DATA_SOURCE extends BaseKeyDataSource<KEY, VALUE>, KEY, VALUE> extends DataSource.Factory<KEY, VALUE> {

    private final Lazy<KeyDataSourceData<KEY, VALUE>> dataSourceData;
    private final PagingState.Empty defaultPagingState = PagingState.Empty.INSTANCE;
    /**
     * Kept only so its paging state can seed the next data source; null until the first create().
     */
    private BaseKeyDataSource<KEY, VALUE> lastDataSource;

    protected abstract javax.inject.Provider<DATA_SOURCE> getDataSourceProvider();

    {
        final class DataSourceDataInitializer extends Lambda<KeyDataSourceData<KEY, VALUE>> implements kotlin.jvm.functions.Function0<KeyDataSourceData<KEY, VALUE>> {
            DataSourceDataInitializer() {
                super(0);
            }

            @Override
            public final KeyDataSourceData<KEY, VALUE> invoke() {
                return new KeyDataSourceData<>(new MutableLiveData<>(), new com.thefuntasty.mvvm.livedata.DefaultValueLiveData<>(defaultPagingState));
            }
        }
        dataSourceData = LazyKt.lazy(new DataSourceDataInitializer());
    }


    @Override
    public DataSource<KEY, VALUE> create() {
        DATA_SOURCE dataSource = getDataSourceProvider().get();
        dataSource.setLoadingStateLiveData(getDataSourceData().getLoadingState());
        // Continue with the paging state of the previous data source, or start empty.
        PagingState loadingState = null;
        if (lastDataSource != null) {
            loadingState = lastDataSource.getPagingLoadingState();
        }
        if (loadingState == null) {
            loadingState = this.defaultPagingState;
        }
        dataSource.setPagingLoadingState(loadingState);
        // Publishing happens after both setters have run, so an observer receiving the data source
        // finds it already wired to the shared loading state and the carried-over paging state.
        getDataSourceData().getDataSource().postValue(dataSource);
        lastDataSource = dataSource;
        return dataSource;
    }

    public final KeyDataSourceData<KEY, VALUE> getDataSourceData() {
        return dataSourceData.getValue();
    }
}
