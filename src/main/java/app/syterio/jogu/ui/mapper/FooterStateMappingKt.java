package app.syterio.jogu.ui.mapper;

import app.syterio.jogu.adapter.FooterState;
import app.syterio.jogu.common.loading.state.PagingState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FooterStateMappingKt {
    /**
     * Only Finished (the data sources' state while the next page loads) shows the footer spinner.
     * Only NextError shows a footer error, carrying that state's error. Initial loading, empty,
     * refreshing (Unavailable) and initial error all leave the footer idle, and any other state throws.
     */
    public static final FooterState toFooterState(PagingState pagingState) {
        Intrinsics.checkNotNullParameter(pagingState, "pagingState");
        if (Intrinsics.areEqual(pagingState, PagingState.Idle.INSTANCE) || Intrinsics.areEqual(pagingState, PagingState.Loading.INSTANCE)
                || Intrinsics.areEqual(pagingState, PagingState.Empty.INSTANCE)) {
            return FooterState.Idle.INSTANCE;
        }
        if (Intrinsics.areEqual(pagingState, PagingState.Finished.INSTANCE)) {
            return FooterState.Loading.INSTANCE;
        }
        if (Intrinsics.areEqual(pagingState, PagingState.Unavailable.INSTANCE) || (pagingState instanceof PagingState.InitialError)) {
            return FooterState.Idle.INSTANCE;
        }
        if (pagingState instanceof PagingState.NextError) {
            return new FooterState.Error(((PagingState.NextError) pagingState).getError());
        }
        throw new NoWhenBranchMatchedException();
    }
}
