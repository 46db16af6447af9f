/*
 * Keeps a LayoutItemPageBinding for one RecyclerView row, whose item view is the binding's root,
 * so an adapter can reach its child views.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemPageBinding;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemPageBinding binding;

    public PageViewHolder(LayoutItemPageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
