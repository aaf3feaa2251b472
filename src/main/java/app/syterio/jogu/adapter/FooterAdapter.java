package app.syterio.jogu.adapter;

import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paged adapter that always reports one more item than its data: a trailing footer.
 */
public class FooterAdapter<VALUE> extends PagedListAdapter<VALUE, RecyclerView.ViewHolder> {

	public FooterAdapter(DiffUtil.ItemCallback<VALUE> diffUtilCallback) {
		super(diffUtilCallback);
	}

	private int bottomPadding;
	private FooterState footerState = FooterState.Idle.INSTANCE;
	private RecyclerView recyclerView;

	protected final boolean isFooterPosition(int position) {
		// The footer is always the last slot. For example, 3 data items give getItemCount() = 4, so the
		// footer is at position 3.
		return position == getItemCount() - 1;
	}

	public final void setBottomPadding(int value) {
		// Acts only when the value changes, so repeated equal values cause no calls.
		if (bottomPadding != value) {
			notifyItemChanged(getItemCount() - 1);
			bottomPadding = value;
		}
	}

	public final void setFooterState(FooterState value) {
		// Acts only when the new state differs from the current one.
		if (!Intrinsics.areEqual(footerState, value)) {
			notifyItemChanged(getItemCount() - 1);
			footerState = value;
		}
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	// A new list is shown from its first item: the footer, laid out before the list came, would
	// otherwise stay in place as the layout's anchor and the list would open at its end.
	@Override
	public void onCurrentListChanged(PagedList<VALUE> previousList, PagedList<VALUE> currentList) {
		if (recyclerView != null) {
			recyclerView.scrollToPosition(0);
		}
	}

	// One extra item for the footer
	@Override
	public int getItemCount() {
		return super.getItemCount() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the footer position has a type here. Any other position throws unless a subclass
		// overrides this.
		if (isFooterPosition(position)) {
			return 1000;
		} else {
			throw new IllegalStateException("Undefined view type for position: " + position);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Holders other than FooterViewHolder are left untouched.
		if (holder instanceof FooterViewHolder) {
			((FooterViewHolder) holder).bind(footerState, bottomPadding);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		if (viewType == 1000) {
			return FooterViewHolder.Companion.create(parent);
		}
		throw new IllegalStateException("Undefined onCreateViewHolder for viewType: " + viewType);
	}
}
