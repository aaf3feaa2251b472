/*
 * Sets up a selection sheet: injection supplies the factory, the view state provides the items,
 * and SelectionAdapter shows them with the view model as the click listener. A click becomes a
 * SelectionMade event, and its handler passes the item back and leaves.
 */
package app.syterio.jogu.social.ui.selectiondialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.syterio.jogu.base.BaseSocialFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentSelectionDialogBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Bottom sheet listing the choices of its Selections argument. The chosen item goes back to the
 * screen below under "selection_result", and the sheet closes.
 */
public final class SelectionDialogFragment extends BaseSocialFragment<SelectionDialogViewModel, SelectionDialogViewState, FragmentSelectionDialogBinding> {

    /**
     * Public so inject(this) can set it; it stays null until injectDependencies runs.
     */
    public SelectionDialogViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_selection_dialog;
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent())
                .inject(this);
    }

    @Override
    public SelectionDialogViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The items are read only once, when the view is created.
        getBinding().recycler.setAdapter(new SelectionAdapter(getViewModel(), getViewState().getSelections().getItems()));

        // The result is set before navigateBack, while this sheet is still the current
        // destination.
        observeEvent(JvmClassMappingKt.getKotlinClass(SelectionMade.class), event -> {
            FragmentExtensionsKt.setNavigationResult(this, event.getItem(), "selection_result");
            FragmentExtensionsKt.navigateBack(this);
            // Returns Unit because observeEvent takes a Kotlin function returning Unit.
            return Unit.INSTANCE;
        });
    }
}
