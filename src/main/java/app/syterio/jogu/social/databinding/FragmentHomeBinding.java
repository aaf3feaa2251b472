/*
 * An abstract base for the home screen that only casts its four views into fields, taking them in
 * the order of the ids call from index 1. FragmentHomeBindingImpl is the concrete class and adds
 * no behaviour.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.social.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_home: the search bar (shared with search by transition names) and the feed
 * tabs with their pager.
 */
public abstract class FragmentHomeBinding extends SocialBinding {

    public final EditText searchBarEditText;
    /**
     * Typed as a plain View, so the layout may use any view class for the close button.
     */
    public final View searchBarCloseButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.searchBarEditText, R.id.searchBarCloseButton, R.id.tabLayout, R.id.viewPager));
        searchBarEditText = (EditText) views[1];
        searchBarCloseButton = (View) views[2];
        tabLayout = (TabLayout) views[3];
        viewPager = (ViewPager2) views[4];
    }
}
