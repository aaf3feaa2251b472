/*
 * Immutable bundle of the two LiveData holders a paged list observes: one for the current
 * BaseKeyDataSource and one for its PagingState. PagedDataSourceFactory lazily creates a single
 * bundle, gives its loading-state holder to every data source it creates, and posts each new data
 * source into the other holder. As a result, observers keep one pair of LiveData objects while
 * data sources are recreated. Equality and hashing are computed on the holder objects rather than
 * by reading their current values.
 */
package app.syterio.jogu.core.domain.base.datasource;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.common.loading.state.PagingState;

import com.thefuntasty.mvvm.livedata.DefaultValueLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDataSourceData<KEY, VALUE> {

    /**
     * Receives each data source created by PagedDataSourceFactory.create through postValue.
     */
    private final MutableLiveData<BaseKeyDataSource<KEY, VALUE>> dataSource;
    private final DefaultValueLiveData<PagingState> loadingState;

    public final MutableLiveData<BaseKeyDataSource<KEY, VALUE>> getDataSource() {
        return this.dataSource;
    }

    public final DefaultValueLiveData<PagingState> getLoadingState() {
        return this.loadingState;
    }


    public KeyDataSourceData(MutableLiveData<BaseKeyDataSource<KEY, VALUE>> dataSource, DefaultValueLiveData<PagingState> loadingState) {
        super();
        this.dataSource = dataSource;
        this.loadingState = loadingState;
    }

    public int hashCode() {
        MutableLiveData<BaseKeyDataSource<KEY, VALUE>> dataSource = this.dataSource;
        int result = (dataSource != null ? dataSource.hashCode() : 0) * 31;
        DefaultValueLiveData<PagingState> loadingState = this.loadingState;
        return result + (loadingState != null ? loadingState.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KeyDataSourceData) {
                KeyDataSourceData<?, ?> other = (KeyDataSourceData<?, ?>) o;
                return Intrinsics.areEqual(this.dataSource, other.dataSource) && Intrinsics.areEqual(this.loadingState, other.loadingState);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "KeyDataSourceData(dataSource=" + this.dataSource + ", loadingState=" + this.loadingState + ")";
    }
}
