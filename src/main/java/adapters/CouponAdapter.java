/*
 * Shows each coupon of the list as one row built in code: a weighted text view with the coupon's
 * code and description, then an Apply button and a Remove button. The views get no ids, so binding
 * finds them by child index. Binding fills the text and gives each button a CouponClickListener
 * that holds this adapter, the coupon and a flag.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.network.models.cart.CouponModelElement;

import fragments.CouponSelectionCallback;

import java.util.List;

/** The store's coupons, each with Apply and Remove; the screen sets onCouponSelected before any click. */
public final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself is kept, so a change to it shows only once the caller notifies this
     * adapter.
     */
    public final List<CouponModelElement> coupons;
    public CouponSelectionCallback onCouponSelected;

    public CouponAdapter(List<CouponModelElement> coupons) {
        this.coupons = coupons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        // Width 0 with weight 1 makes the text take whatever width the two buttons leave; -2 is
        // WRAP_CONTENT for its height.
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, -2, 1));
        for (String label : new String[]{"Apply", "Remove"}) {
            Button button = new Button(parent.getContext());
            button.setText(label);
            row.addView(button);
        }
        // ViewHolder is abstract, hence the empty subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponModelElement coupon = coupons.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(coupon.getCode() + " - " + coupon.getDescription());
        // Apply passes flag 1 and Remove passes flag 0; these listeners replace the ones a
        // recycled row had.
        row.getChildAt(1).setOnClickListener(new CouponClickListener(this, coupon, 1));
        row.getChildAt(2).setOnClickListener(new CouponClickListener(this, coupon, 0));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
}
