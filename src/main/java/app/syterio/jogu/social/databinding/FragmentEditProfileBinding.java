/*
 * An abstract base that casts the edit-profile views into typed fields;
 * FragmentEditProfileBindingImpl adds the bind logic. Each field takes the views entry at its id's
 * position in the ids call, counting from 1, so reordering the ids means moving the indexes too.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_edit_profile.
 */
public abstract class FragmentEditProfileBinding extends SocialBinding {

    public final MaterialToolbar toolbar;
    public final ImageView avatar;
    public final EditText bio;
    public final Button discard;
    public final Button save;

    protected FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.toolbar, R.id.avatar, R.id.bio, R.id.discard, R.id.save));
        toolbar = (MaterialToolbar) views[1];
        avatar = (ImageView) views[2];
        bio = (EditText) views[3];
        discard = (Button) views[4];
        save = (Button) views[5];
    }
}
