/*
 * Binds paged OnDeviceImage items into grid cells. Each ViewHolder wraps an inflated data binding,
 * and onBindViewHolder sets the image and the view model as binding variables. DIFF lets the
 * paging adapter work out which cells changed when a new PagedList arrives.
 */
package app.syterio.jogu.social.ui.imagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.syterio.jogu.core.data.model.OnDeviceImage
import app.syterio.jogu.social.BR
import app.syterio.jogu.social.databinding.ViewHolderImagePickerBinding
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModel

/** The device's images as a grid; a tap goes to the view model's onImageClicked. */
class ImagePickerAdapter(private val listener: ImagePickerViewModel) :
    PagedListAdapter<OnDeviceImage, ImagePickerAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ViewHolderImagePickerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false, since the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewHolderImagePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem can return null for a placeholder the paged list has not loaded yet, so the
         * layout must accept a null image.
         */
        holder.binding.setVariable(BR.image, getItem(position))
        holder.binding.setVariable(BR.listener, listener)
        /**
         * Applies the variables now rather than on the next frame, so a recycled cell does not
         * briefly show its previous image.
         */
        holder.binding.executePendingBindings()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OnDeviceImage>() {
            // The same uri means the same cell; equals then decides whether that cell must be
            // rebound.
            override fun areItemsTheSame(oldItem: OnDeviceImage, newItem: OnDeviceImage) = oldItem.uri == newItem.uri
            override fun areContentsTheSame(oldItem: OnDeviceImage, newItem: OnDeviceImage) = oldItem == newItem
        }
    }
}
