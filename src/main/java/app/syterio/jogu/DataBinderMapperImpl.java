/*
 * Maps this module's four data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag names the expected layout before creating the binding. getLayoutId goes
 * the other way, from a tag string back to the resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies returns four further mappers, which cover layouts
 * this class does not know.
 */
package app.syterio.jogu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syterio.jogu.databinding.LoadingButtonBindingImpl;
import app.syterio.jogu.databinding.NavigationBindingImpl;
import app.syterio.jogu.databinding.SplashBindingImpl;
import app.syterio.jogu.databinding.ViewHolderFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats anything not above 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTITIVYSPLASH = 1;
    private static final int LAYOUT_ACTIVITYNAVIGATION = 2;
    private static final int LAYOUT_CUSTOMVIEWLOADINGBUTTON = 3;
    private static final int LAYOUT_VIEWHOLDERFOOTER = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitivy_splash, LAYOUT_ACTITIVYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_loading_button, LAYOUT_CUSTOMVIEWLOADINGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_footer, LAYOUT_VIEWHOLDERFOOTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.syterio.jogu.common.DataBinderMapperImpl());
        result.add(new app.syterio.jogu.core.DataBinderMapperImpl());
        result.add(new com.thefuntasty.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id with no entry. For example, 1 gives footerState and 6 gives
        // viewState.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module yields 0 here, so the method falls through to return
        // null and another mapper can handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the layout variant cannot be checked, so this throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTITIVYSPLASH: {
                    // Only the _0 variant tag is accepted. A view tagged for another layout or
                    // variant fails with IllegalArgumentException rather than getting a mismatched
                    // binding.
                    if ("layout/actitivy_splash_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for actitivy_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNAVIGATION: {
                    if ("layout/activity_navigation_0".equals(tag)) {
                        return new NavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOMVIEWLOADINGBUTTON: {
                    if ("layout/custom_view_loading_button_0".equals(tag)) {
                        return new LoadingButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_loading_button is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWHOLDERFOOTER: {
                    if ("layout/view_holder_footer_0".equals(tag)) {
                        return new ViewHolderFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_footer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Even for a known layout this only checks that the first view has a tag, then returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: layout/view_holder_footer_0 gives R.layout.view_holder_footer. A null tag or
        // any unlisted string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder classes build their static maps only when first touched, here on the first
     * getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/actitivy_splash_0", R.layout.actitivy_splash);
            sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
            sKeys.put("layout/custom_view_loading_button_0", R.layout.custom_view_loading_button);
            sKeys.put("layout/view_holder_footer_0", R.layout.view_holder_footer);
        }
    }

    private static class InnerBrLookup {
        /**
         * Ids 0 to 6 are the variable ids that the binding classes use in setVariable and
         * notifyPropertyChanged, for example 6 for viewState and 3 for text.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "footerState");
            sKeys.put(2, "state");
            sKeys.put(3, "text");
            sKeys.put(4, "view");
            sKeys.put(5, "viewModel");
            sKeys.put(6, "viewState");
        }
    }
}
