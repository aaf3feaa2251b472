/*
 * Inflates fragment_store through data binding and returns the binding's root; the binding is not
 * kept after onCreateView.
 */
package app.syterio.jogu.social.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentStoreBinding;

/**
 * The store tab's page: fragment_store through FragmentStoreBinding. The store has no view model
 * or data, so the page shows the layout as it is.
 */
public final class StoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself; attaching it here would give it two parents.
        FragmentStoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
        return binding.getRoot();
    }
}
