/*
 * Shows the empty-search rows with data binding. Each row's view type is its layout id, so one
 * ViewHolder type wraps any binding and variables are set by BR id. ListAdapter diffs each
 * submitted list with DiffCallback, and every row gets the view model as the listener for its
 * clicks.
 */
package app.syterio.jogu.social.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.syterio.jogu.core.data.model.ui.EmptySearchItem
import app.syterio.jogu.social.BR
import app.syterio.jogu.social.R
import app.syterio.jogu.social.ui.search.SearchViewModel

/** The rows of an empty search: the recent searches' title, each recent search, each featured category. */
class SearchAdapter(private val listener: SearchViewModel) : ListAdapter<EmptySearchItem, SearchAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This when has no else branch, so a new EmptySearchItem subtype does not compile until it has
     * a layout here. SearchSpanSizeLookup compares against these same ids.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        EmptySearchItem.RecentTitle -> R.layout.view_holder_empty_search_recent_title
        is EmptySearchItem.Recent -> R.layout.view_holder_empty_search_recent_item
        is EmptySearchItem.Category -> R.layout.view_holder_empty_search_category
    }

    /**
     * The view type is the layout id itself; attachToParent is false because RecyclerView attaches
     * the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        when (val item = getItem(position)) {
            // The title row has no data but still receives the listener below.
            EmptySearchItem.RecentTitle -> Unit
            is EmptySearchItem.Recent -> binding.setVariable(BR.text, item.text)
            is EmptySearchItem.Category -> {
                binding.setVariable(BR.hashtag, item.hashtag)
                binding.setVariable(BR.imageUrl, item.imageUrl)
            }
        }
        binding.setVariable(BR.listener, listener)
        // Applies the bindings now, so a recycled row shows the new item's values before it is
        // measured.
        binding.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<EmptySearchItem>() {
        /**
         * The class is compared as well as the id, so a Recent and a Category that share an id
         * count as different rows.
         */
        override fun areItemsTheSame(oldItem: EmptySearchItem, newItem: EmptySearchItem) =
            oldItem::class == newItem::class && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EmptySearchItem, newItem: EmptySearchItem) = oldItem == newItem
    }
}
