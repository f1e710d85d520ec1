/*
 * Shows one row with minimum and maximum price inputs and reports their text through the OnPrice
 * callback. Each edit in either box sends both trimmed values, minimum first, so the caller always
 * holds the current pair. The adapter keeps the last created holder so that resetPrice can clear
 * the boxes later. For that reason resetPrice needs onCreateViewHolder to have run first.
 */
package com.lanlavio.ljshop.deleadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.R;

/*
 *筛选价格适配器
 * */
public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    /**
     * Set in onCreateViewHolder and read by resetPrice.
     */
    private ViewHolder viewHolder;
    private OnPrice onPrice;

    public ScreenPriceAdapter(Context context, OnPrice onPrice) {
        this.context = context;
        this.onPrice = onPrice;
        layoutHelper = new LinearLayoutHelper();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup group = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.good_screen_price, parent, false);
        viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(group));
        return viewHolder;
    }

    public interface OnPrice {
        void minPrice(String price);

        void maxPrice(String price);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both watchers report both fields, so typing 5 in the min box while max holds 20 yields
        // minPrice("5") and then maxPrice("20").
        holder.mGoodPriceMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPrice != null) {
                    // trim drops surrounding spaces, so " 12 " is reported as "12", and an empty
                    // box gives "".
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim());
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim());
                }
            }
        });
        holder.mGoodPriceMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPrice != null) {
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim());
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, holding both inputs.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_price_min)
        EditText mGoodPriceMin;
        @BindView(R.id.good_price_max)
        EditText mGoodPriceMax;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Clearing each box fires its watchers, so the caller receives updates: once the max box
     * clears, min still reports its old value; once the min box clears too, both are reported as
     * empty strings.
     */
    public void resetPrice() {
        viewHolder.mGoodPriceMax.setText("");
        viewHolder.mGoodPriceMin.setText("");
    }
}
