/*
 * Holds the footer row. Companion.create inflates ViewHolderFooterBinding with the parent's layout
 * inflater and does not attach the view, because RecyclerView attaches item views itself. bind
 * gives the current FooterState to the binding and sets the root's bottom padding. FooterAdapter
 * creates this holder for view type 1000 and calls bind with its own footerState and bottomPadding
 * each time the footer is rebound.
 */
package app.syterio.jogu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.databinding.ViewHolderFooterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

	public static final Companion Companion = new Companion();

	public FooterViewHolder(ViewHolderFooterBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}

	private final ViewHolderFooterBinding binding;

	public final void bind(FooterState footerState, int bottomPadding) {
		Intrinsics.checkNotNullParameter(footerState, "footerState");
		this.binding.setFooterState(footerState);
		View root = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		// Left, top and right padding are read back from the root, so only the bottom edge
		// changes; the value is in pixels, as setPadding takes it.
		root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottomPadding);
	}

	public static final class Companion {

		private Companion() {
		}

		public final FooterViewHolder create(ViewGroup parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			ViewHolderFooterBinding binding = ViewHolderFooterBinding.inflate(ViewExtensionsKt.layoutInflater(parent), parent, false);
			Intrinsics.checkNotNullExpressionValue(binding, "ViewHolderFooterBinding.…nflater(), parent, false)");
			return new FooterViewHolder(binding);
		}
	}
}
