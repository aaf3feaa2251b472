/*
 * A concrete binding for the main screen that only casts its two views: the pager at views[1] and
 * the bottom navigation at views[2]. It adds no bind step, so nothing here links the two.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.social.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_main: the pager of the tabs' pages and the bottom navigation.
 */
public class FragmentMainBinding extends SocialBinding {

    public final ViewPager2 viewPager;
    public final BottomNavigationView bottomNavigation;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.viewPager, R.id.bottomNavigation));
        viewPager = (ViewPager2) views[1];
        bottomNavigation = (BottomNavigationView) views[2];
    }
}
