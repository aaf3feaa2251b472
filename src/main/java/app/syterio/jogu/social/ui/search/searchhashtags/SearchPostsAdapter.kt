package app.syterio.jogu.social.ui.search.searchhashtags

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.syterio.jogu.adapter.FooterAdapter
import app.syterio.jogu.common.view.ImageViewExtensionsKt
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.social.R

/** The posts found, a thumbnail each, then the paging footer. */
class SearchPostsAdapter(private val viewModel: SearchHashtagsViewModel) : FooterAdapter<PostBase>(DiffCallback) {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemViewType(position: Int): Int =
        if (isFooterPosition(position)) super.getItemViewType(position) else R.layout.view_holder_search_post

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.view_holder_search_post) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as ImageView)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val post = getItem(position) ?: return
            ImageViewExtensionsKt.loadCrop(holder.image, post.design.thumbnail.url)
            holder.image.setOnClickListener { viewModel.onPostClicked(post) }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PostBase>() {
        override fun areItemsTheSame(oldItem: PostBase, newItem: PostBase) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PostBase, newItem: PostBase) = oldItem == newItem
    }
}
