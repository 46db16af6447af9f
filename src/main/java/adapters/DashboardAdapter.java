/*
 * Turns the dashboard's sections into one flat list of items and shows each item in a view holder
 * chosen by its section's type. setSections must run first: it drops sections of unknown types,
 * stamps each item with its section's type and redraws. getItemViewType then turns that type into
 * its index in TYPES, and onCreateViewHolder maps the index to a layout. Every holder's binding is
 * an ItemTitleBinding, so binding only sets the title and a click listener that passes the item to
 * onItemClick.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.ItemTitleBinding;
import app.shopspotlive.android.databinding.LayoutItemBlogBannerBinding;
import app.shopspotlive.android.databinding.LayoutItemBlogCategoriesBinding;
import app.shopspotlive.android.databinding.LayoutItemBlogCategoriesColumns1Binding;
import app.shopspotlive.android.databinding.LayoutItemPageBinding;
import app.shopspotlive.android.databinding.LayoutItemPopularBlogBinding;
import app.shopspotlive.android.databinding.LayoutItemProductCategoriesBinding;
import app.shopspotlive.android.databinding.LayoutItemRecentBlogsBinding;
import app.shopspotlive.android.network.models.dashboard.SpotLiveModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The dashboard's items, each in the view holder of its section's type; a tap hands the item to onItemClick. */
public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A type's position in this list is its view type, so reordering the list changes which layout
     * each section gets.
     */
    public static final List<String> TYPES = Arrays.asList("blog_banner", "blog_categories", "blog_categories_columns1",
            "popular_blog", "recent_blogs", "product_categories", "product", "pages");
    /**
     * Each setSections call rebuilds this list, so positions from an earlier call do not carry
     * over.
     */
    public final ArrayList<SpotLiveModel> items = new ArrayList<>();
    public final Function1<SpotLiveModel, ?> onItemClick;

    public DashboardAdapter(Function1<SpotLiveModel, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Lists the items of every section of a known type, each item taking its section's type. */
    public void setSections(List<SpotLiveModel> sections) {
        items.clear();
        for (SpotLiveModel section : sections) {
            if (TYPES.contains(section.getType())) {
                for (SpotLiveModel item : section.getItems()) {
                    // The item's own type is replaced by its section's type: a "popular_blog"
                    // section with three items gives three rows of view type 3.
                    items.add(new SpotLiveModel(item.getId(), section.getType(), item.getTitle(), item.getSubtitle(), item.getItems()));
                }
            }
        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // setSections adds only items whose type is in TYPES, so for those items indexOf does not
        // return -1.
        return TYPES.indexOf(items.get(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new BlogBannerViewHolder(LayoutItemBlogBannerBinding.inflate(inflater, parent, false));
            case 1:
                return new BlogCategoriesViewHolder(LayoutItemBlogCategoriesBinding.inflate(inflater, parent, false));
            case 2:
                return new BlogCategoriesColumns1ViewHolder(LayoutItemBlogCategoriesColumns1Binding.inflate(inflater, parent, false));
            case 3:
                return new PopularBlogViewHolder(LayoutItemPopularBlogBinding.inflate(inflater, parent, false));
            case 4:
                return new RecentBlogsViewHolder(LayoutItemRecentBlogsBinding.inflate(inflater, parent, false));
            case 7:
                return new PageViewHolder(LayoutItemPageBinding.inflate(inflater, parent, false));
            // "product_categories" (5), "product" (6) and any other index all share the product
            // categories layout.
            default:
                return new ProductCategoriesViewHolder(LayoutItemProductCategoriesBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpotLiveModel item = items.get(position);
        // Each holder type exposes its own binding subclass. The last branch casts without a
        // check, because onCreateViewHolder makes only these seven holder types.
        ItemTitleBinding binding = holder instanceof BlogBannerViewHolder ? ((BlogBannerViewHolder) holder).binding
                : holder instanceof BlogCategoriesViewHolder ? ((BlogCategoriesViewHolder) holder).binding
                : holder instanceof BlogCategoriesColumns1ViewHolder ? ((BlogCategoriesColumns1ViewHolder) holder).binding
                : holder instanceof PopularBlogViewHolder ? ((PopularBlogViewHolder) holder).binding
                : holder instanceof RecentBlogsViewHolder ? ((RecentBlogsViewHolder) holder).binding
                : holder instanceof PageViewHolder ? ((PageViewHolder) holder).binding
                : ((ProductCategoriesViewHolder) holder).binding;
        binding.title.setText(item.getTitle());
        // The item is captured at bind time, so rebinding a recycled row replaces this listener
        // along with the title.
        binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
