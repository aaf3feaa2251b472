/*
 * Binds each found user to view_holder_user_item and leaves the footer to FooterAdapter. View
 * types, holder creation and binding all fall back to super for anything that is not a user row.
 * DiffCallback lets submitted lists update only the rows that changed.
 */
package app.syterio.jogu.social.ui.search.searchusers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.syterio.jogu.adapter.FooterAdapter
import app.syterio.jogu.core.data.model.api.UserBase
import app.syterio.jogu.social.BR
import app.syterio.jogu.social.R
import app.syterio.jogu.social.databinding.ViewHolderUserItemBinding

/** The users found, one row each, then the paging footer. */
class UsersAdapter(private val listener: SearchUsersViewModel) : FooterAdapter<UserBase>(DiffCallback) {

    class ViewHolder(val binding: ViewHolderUserItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A user row's view type is its layout id, which onCreateViewHolder checks against.
     */
    override fun getItemViewType(position: Int): Int =
        if (isFooterPosition(position)) super.getItemViewType(position) else R.layout.view_holder_user_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.view_holder_user_item) {
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check tells a user row apart from the footer holder that FooterAdapter created.
        if (holder is ViewHolder) {
            holder.binding.setVariable(BR.user, getItem(position))
            holder.binding.setVariable(BR.listener, listener)
            holder.binding.executePendingBindings()
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<UserBase>() {
        /**
         * The same id means the same user, so a changed field at that id rebinds the row instead
         * of replacing it.
         */
        override fun areItemsTheSame(oldItem: UserBase, newItem: UserBase) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserBase, newItem: UserBase) = oldItem == newItem
    }
}
