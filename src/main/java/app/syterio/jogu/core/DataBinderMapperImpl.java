/*
 * Supplies the data-binding lookup tables for this module and lists three other mappers as
 * dependencies. Its own tables are nearly empty: no layout ids and a single BR name. Both
 * getDataBinder overloads therefore end in null, and the tag check runs only for a layout id that
 * the lookup table maps to a positive value.
 */
package app.syterio.jogu.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.syterio.jogu.common.DataBinderMapperImpl());
        result.add(new com.thefuntasty.mvvm.DataBinderMapperImpl());
        return result;
    }


    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that was never stored, so every id except 0
        // yields null.
        String name = BrIdNames.names.get(id);
        return name;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key. An unmapped layout id therefore skips
        // the tag check and goes straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard protects the views[0] access below: a null or empty array returns null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.ids.get(tag);
        // Unboxing a missing entry would throw a NullPointerException, so an absent tag maps to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * An empty table means every lookup in the getDataBinder overloads returns 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    private static class LayoutIds {
        static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    }

    private static class BrIdNames {
        static final SparseArray<String> names = new SparseArray<String>(1);
        static {
            // BR id 0 is named "_all", which is the only name this mapper can return.
            names.put(0, "_all");
        }
    }

}
