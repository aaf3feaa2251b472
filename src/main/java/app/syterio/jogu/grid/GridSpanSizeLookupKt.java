/*
 * Builds a grid span lookup that asks the given FooterAdapter for each position's view type. Rows
 * of that one special type stretch across the passed spanCount, and every other item fills a
 * single span.
 */
package app.syterio.jogu.grid;

import androidx.recyclerview.widget.GridLayoutManager;

import app.syterio.jogu.adapter.FooterAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridSpanSizeLookupKt {
    @NotNull
    public static final GridLayoutManager.SpanSizeLookup createSpanSizeLookup(@NotNull FooterAdapter<?> adapter, final int spanCount) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1000 take the whole row, all others a single span.
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1000 ? spanCount : 1;
            }
        };
    }
}
