/*
 * Shows the chosen image and sends back and upload taps to UploadViewModel. bind() needs only the
 * view model and the view state, with no lifecycle owner and no once-only guard, so each rebind
 * loads the preview again and replaces both listeners.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.upload.UploadViewModel;
import app.syterio.jogu.social.ui.upload.UploadViewState;
import app.syterio.jogu.social.ui.upload.token.ChipEditText;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_upload: the image, the description, the hashtag chips and the upload action.
 */
public class FragmentUploadBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final ImageView preview;
    public final EditText description;
    public final ChipEditText hashtags;
    public final Button upload;

    public FragmentUploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.toolbar, R.id.preview, R.id.description, R.id.hashtags, R.id.upload));
        toolbar = (MaterialToolbar) views[1];
        preview = (ImageView) views[2];
        description = (EditText) views[3];
        hashtags = (ChipEditText) views[4];
        upload = (Button) views[5];
    }

    @Override
    protected void bind() {
        final UploadViewModel viewModel = variable(BR.viewModel);
        final UploadViewState viewState = variable(BR.viewState);
        if (viewModel == null || viewState == null) {
            return;
        }
        // The preview is loaded from the view state's image URI on every bind.
        Glide.with(preview).load(viewState.getImage().getUri()).into(preview);
        toolbar.setNavigationOnClickListener(v -> viewModel.onBackClicked());
        // The description text and the tags are read when upload is tapped, not at bind time, so
        // they hold whatever the user has entered by then.
        upload.setOnClickListener(v -> viewModel.onUploadClicked(description.getText().toString(), hashtags.getTags(true)));
    }
}
