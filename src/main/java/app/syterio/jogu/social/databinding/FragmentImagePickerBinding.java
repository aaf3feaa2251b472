/*
 * A binding for the image picker. It wires the cancel, other-apps and allow-access clicks on every
 * bind. On the first bind that has an owner, it starts observing the permission result to switch
 * between the grid and the placeholder. The flag guards only the observer: click listeners replace
 * one another, but live data observers would pile up.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.core.permission.PermissionResult;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerState;
import app.syterio.jogu.social.ui.imagepicker.ImagePickerViewModel;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_image_picker: the grid while the permission is granted, the placeholder with
 * its "allow" action while it is refused, cancel and the other-apps action.
 */
public abstract class FragmentImagePickerBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final Button otherApps;
    public final RecyclerView recyclerView;
    public final View permissionPlaceholder;
    public final Button allowAccess;
    /**
     * Set once the permission observer is added, so a second observe call never happens.
     */
    private boolean observing;

    protected FragmentImagePickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.toolbar, R.id.otherApps, R.id.recyclerView, R.id.permissionPlaceholder, R.id.allowAccess));
        toolbar = (MaterialToolbar) views[1];
        otherApps = (Button) views[2];
        recyclerView = (RecyclerView) views[3];
        permissionPlaceholder = (View) views[4];
        allowAccess = (Button) views[5];
    }

    @Override
    protected void bind() {
        final ImagePickerViewModel viewModel = variable(BR.viewModel);
        final ImagePickerState viewState = variable(BR.viewState);
        // Without an owner, observe cannot be called, so nothing is set until a bind has all
        // three.
        if (viewModel == null || viewState == null || getLifecycleOwner() == null) {
            return;
        }
        toolbar.setNavigationOnClickListener(v -> viewModel.onCancelClicked());
        otherApps.setOnClickListener(v -> viewModel.onCameraClicked());
        // Tapping allow only calls loadPictures; the visibility here changes only when a new
        // permission result is posted.
        allowAccess.setOnClickListener(v -> viewModel.loadPictures());
        if (!observing) {
            observing = true;
            viewState.getPermissionResult().observe(getLifecycleOwner(), this::showPermission);
        }
    }

    private void showPermission(PermissionResult result) {
        // Example: granted shows the grid and hides the placeholder; denied or permanently denied
        // does the reverse; a result that is none of these hides both.
        recyclerView.setVisibility(result.isGranted() ? View.VISIBLE : View.GONE);
        permissionPlaceholder.setVisibility(result.isDenied() || result.isPermanentlyDenied() ? View.VISIBLE : View.GONE);
    }
}
