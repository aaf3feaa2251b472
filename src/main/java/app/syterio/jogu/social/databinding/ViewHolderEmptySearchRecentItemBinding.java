/*
 * Shows one recent search in recentText and makes the whole row run that search again through the
 * SearchViewModel's onQueryChanged. bind reads the text and listener variables each time it runs,
 * so a row that is rebound searches its new text rather than the old one.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.search.SearchViewModel;

/**
 * Binding of view_holder_empty_search_recent_item: one recent search; a tap searches it again.
 */
public class ViewHolderEmptySearchRecentItemBinding extends SocialBinding {

    public final TextView recentText;

    public ViewHolderEmptySearchRecentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, ids(R.id.recentText));
        // Index 1 holds the view for the first id passed to super, so this cast depends on
        // R.id.recentText staying first in that list.
        recentText = (TextView) views[1];
    }

    @Override
    protected void bind() {
        final String text = variable(BR.text);
        final SearchViewModel listener = variable(BR.listener);
        recentText.setText(text);
        // The click handler is removed, instead of being kept from an earlier bind, when either
        // variable is missing. With both set, a tap passes this row's own text (for example
        // "cats") as the new query.
        getRoot().setOnClickListener(listener == null || text == null ? null : v -> listener.onQueryChanged(text));
    }
}
