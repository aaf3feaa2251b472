/*
 * Builds the span lookup for the empty-search grid from the adapter's view types.
 */
package app.syterio.jogu.social.ui.search.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.syterio.jogu.social.R

/** Categories take one cell of the grid; the recent searches and their title take a whole row. */
object SearchSpanSizeLookup {

    @JvmStatic
    fun create(adapter: SearchAdapter, spanCount: Int): GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 3, three categories share a row, while each recent search and the
            // title fill all 3 spans.
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == R.layout.view_holder_empty_search_category) 1 else spanCount
        }
}
