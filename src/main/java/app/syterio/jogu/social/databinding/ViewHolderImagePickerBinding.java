/*
 * Fills one cell of the image picker grid with an on-device image. Glide loads the image's Uri
 * into the root ImageView, the image's name becomes its accessibility description, and a tap
 * reports the image to the ImagePickerViewModel. The static inflate creates the binding from the
 * layout through DataBindingUtil, instead of calling the constructor directly.
 */
package app.syterio.jogu.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.syterio.jogu.core.data.model.OnDeviceImage;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModel;

import com.bumptech.glide.Glide;

/**
 * Binding of view_holder_image_picker: one thumbnail of the grid; a tap chooses the image.
 */
public class ViewHolderImagePickerBinding extends SocialBinding {

    public final ImageView thumbnail;

    public ViewHolderImagePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
        // The layout's root is the thumbnail itself, which is why no child ids are registered and
        // the root is cast directly.
        thumbnail = (ImageView) root;
    }

    public static ViewHolderImagePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_holder_image_picker, root, attachToRoot);
    }

    @Override
    protected void bind() {
        final OnDeviceImage image = variable(BR.image);
        final ImagePickerViewModel listener = variable(BR.listener);
        if (image == null) {
            return;
        }
        // centerCrop fills the cell and trims the image's longer side, so thumbnails of any aspect
        // ratio keep the grid cells even.
        Glide.with(thumbnail).load(image.getUri()).centerCrop().into(thumbnail);
        thumbnail.setContentDescription(image.getName());
        // The listener is checked when the tap happens, inside the handler. A null listener
        // therefore leaves a handler in place that does nothing, rather than removing it.
        thumbnail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClicked(image);
            }
        });
    }
}
