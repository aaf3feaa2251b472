/*
 * Shows on-device images in a paged grid and reacts to view-model events. It can launch the system
 * content chooser, return a chosen image's uri to the previous screen, go on to the upload screen
 * with a selected image, or go back. Images reach the grid through a LiveData that itself carries
 * a LiveData of PagedList, and both are observed with the view's lifecycle. A uri picked in the
 * chooser comes back through onActivityResult and is passed to
 * ImagePickerViewModel.onImageUriPicked.
 */
package app.syterio.jogu.social.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.ui.GridSpacingItemDecoration;
import app.syterio.jogu.core.data.model.OnDeviceImage;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentImagePickerBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.imagepicker.adapter.ImagePickerAdapter;

import com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

public final class ImagePickerFragment
        extends BaseFragment<ImagePickerViewModel, ImagePickerState, FragmentImagePickerBinding>
        implements ImagePickerView {
    /**
     * Links the result in onActivityResult to the request made by openPicker; results with other
     * codes pass to super.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 1000;

    public ImagePickerViewModelFactory viewModelFactory;
    private HashMap findViewCache;
    private final Lazy<ImagePickerAdapter> adapter;
    private final int layoutResId;

    public ImagePickerFragment() {
        // Built on the first getAdapter call and then kept for the fragment's life, so it outlives
        // any one view; the view model must be available by then.
        adapter = LazyKt.lazy(() -> new ImagePickerAdapter(getViewModel()));
        layoutResId = R.layout.fragment_image_picker;
    }

    private final ImagePickerAdapter getAdapter() {
        return adapter.getValue();
    }

    private final void observeEvents() {
        // OpenCamera is answered by openPicker, which opens the content chooser for images.
        observeEvent(JvmClassMappingKt.getKotlinClass(OpenCamera.class), event -> {
            openPicker();
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(ImageChosen.class), event -> {
            // Hands the image's uri back to the previous screen under the key "image_result" and
            // leaves this one, whereas ImageSelected below moves forward to upload.
            FragmentExtensionsKt.setNavigationResult(this, event.getImage().getUri(), "image_result");
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(ImageSelected.class), event -> {
            FragmentExtensionsKt.navigateTo(this,
                    ImagePickerFragmentDirections.Companion.navigateToUploadFragment(event.getImage()), null, null);
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(NavigateBack.class), event -> {
            FragmentExtensionsKt.navigateBack(this);
            return Unit.INSTANCE;
        });
    }

    private final void observeImages() {
        // Each non-null inner LiveData gets its own observer, which submits every PagedList to the
        // adapter; both observers are tied to the view's lifecycle owner.
        LiveDataExtensionsKt.observeNonNull(getViewState().getImages(), getViewLifecycleOwner(), (LiveData<PagedList<OnDeviceImage>> data) -> {
            if (data != null) {
                LiveDataExtensionsKt.observeNonNull(data, getViewLifecycleOwner(), (PagedList<OnDeviceImage> images) -> {
                    getAdapter().submitList(images);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    private final void setupRecycler() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(getAdapter());
        // The column count comes from a resource and is given to both the layout manager and the
        // spacing decoration so the gaps line up with the columns; with 3 columns, each row holds
        // 3 images.
        int spanCount = recyclerView.getResources().getInteger(R.integer.grid_center_photo_columns);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        int spacing = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.grid_spacing_default);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
    }

    private final void openPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        observeImages();
        observeEvents();
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public ImagePickerViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for this request that carries data is handled; a cancelled pick
        // or another request code goes to super.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            // An OK result without a uri throws IllegalStateException instead of being ignored.
            if (uri == null) {
                throw new IllegalStateException("No uri found: " + data.getData());
            }
            getViewModel().onImageUriPicked(uri);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
