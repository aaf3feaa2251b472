/*
 * Binds a single hashtag chip whose root view is the chip itself. inflate creates it from
 * view_hashtag_chip through DataBindingUtil.
 */
package app.syterio.jogu.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.syterio.jogu.social.R;

import com.google.android.material.chip.Chip;

/**
 * Binding of view_hashtag_chip: one hashtag chip, the layout's root.
 */
public abstract class ViewHashtagChipBinding extends SocialBinding {

    public final Chip chip;

    protected ViewHashtagChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids());
        // No ids are looked up, and the root must be a Chip or this cast fails.
        chip = (Chip) root;
    }

    public static ViewHashtagChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hashtag_chip, root, attachToRoot);
    }
}
