/*
 * Two LiveData helpers for UI code. combineLoadingState feeds a paging-state stream and a
 * last-item-visible flag into LoadingStateMapper. observeNonNullAndReturn attaches a
 * lifecycle-bound observer that drops nulls and hands the observer back, so the caller can detach
 * it, as SnackbarErrorHandler does on pause.
 */
package app.syterio.jogu.ui.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.syterio.jogu.common.loading.state.PagingState;

import com.thefuntasty.mvvm.livedata.LiveDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Live data extension functions.
 *
 */
public final class LiveDataExtensions {

    public static final LiveData<PagingState> combineLoadingState(LiveData<PagingState> loadingStateLiveData, LiveData<Boolean> isLastItemVisibleLiveData) {
        Intrinsics.checkNotNullParameter(loadingStateLiveData, "loadingStateLiveData");
        Intrinsics.checkNotNullParameter(isLastItemVisibleLiveData, "isLastItemVisibleLiveData");
        return LiveDataUtils.combineLiveData(loadingStateLiveData, isLastItemVisibleLiveData, LoadingStateMapper.INSTANCE);
    }

    /**
     * The observer is registered before returning, so callbacks may arrive as soon as the owner is
     * active; keep the returned reference in order to call removeObserver.
     */
    public static final <T> Observer<T> observeNonNullAndReturn(LiveData<T> liveData, LifecycleOwner lifecycleOwner, Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Observer<T> observer = new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (value != null) {
                    callback.invoke(value);
                }

            }
        };
        liveData.observe(lifecycleOwner, observer);
        return observer;
    }

    /**
     * Combines {@link PagingState} and a boolean value: a next-page error turns into idle
     * while the last item is not visible.
     */
    static final class LoadingStateMapper extends Lambda<PagingState> implements Function2<PagingState, Boolean, PagingState> {
        /**
         * Stateless, so one shared instance serves every combined stream.
         */
        public static final LoadingStateMapper INSTANCE = new LoadingStateMapper();

        LoadingStateMapper() {
            super(2);
        }

        public final PagingState apply(PagingState loadingState, boolean isLastItemVisible) {
            Intrinsics.checkNotNullParameter(loadingState, "loadingState");
            // Only a next-page error with the list end hidden is masked: (nextError, false) yields
            // Idle, (nextError, true) passes the error through, and any other state is returned
            // unchanged.
            return loadingState.isNextError() && !isLastItemVisible ? PagingState.Idle.INSTANCE : loadingState;
        }

        @Override
        public PagingState invoke(PagingState loadingState, Boolean isLastItemVisible) {
            return this.apply(loadingState, isLastItemVisible);
        }
    }
}
