/*
 * Shows one rating row for shop and freight. It has two star pickers, a text label beside each,
 * and a freight comment box. Every change is written straight into the EvaluateBottomItem given to
 * the constructor, in storeStar, frightStar and express_content. Whoever holds the same item
 * object sees the current choices. A rebind restores both star counts from the item before
 * attaching new listeners.
 */
package com.lanlavio.ljshop.deleadapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.helper.view.AppStart;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.recycler.item.EvaluateBottomItem;
import com.lanlavio.ljshop.utils.StateUtils;
import com.lanlavio.ljshop.view.EvaluateStartSetView;

public class EvaluateBottomView extends DelegateAdapter.Adapter<EvaluateBottomView.ViewHolder> {
    private Activity activity;
    /**
     * Shared and changed in place by the listeners below. It is never replaced, so edits always
     * land on the caller's object.
     */
    private EvaluateBottomItem item;
    private LayoutHelper layoutHelper;

    public EvaluateBottomView(Activity activity2, EvaluateBottomItem evaluateBottomItem) {
        this.activity = activity2;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = evaluateBottomItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, then passed through loadViewGroup before the
        // holder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.item_evaluate_shop_freight, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The saved count is set on the picker before its listener is attached, and the label is
        // filled from the same count through StateUtils.getStar. Rebinding thus shows the earlier
        // choice.
        viewHolder.shopStar.setSelect(this.item.storeStar);
        viewHolder.shopState.setText(StateUtils.getStar(this.item.storeStar));
        // The new count is stored first and then read back for the label, so the item and the text
        // shown stay in step.
        viewHolder.shopStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int i) {
                EvaluateBottomView.this.item.storeStar = i;
                viewHolder.shopState.setText(StateUtils.getStar(EvaluateBottomView.this.item.storeStar));
            }
        });
        // The freight picker is the same as the shop picker but uses the item's frightStar field.
        viewHolder.freightStar.setSelect(this.item.frightStar);
        viewHolder.freightState.setText(StateUtils.getStar(this.item.frightStar));
        viewHolder.freightStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int i) {
                EvaluateBottomView.this.item.frightStar = i;
                viewHolder.freightState.setText(StateUtils.getStar(EvaluateBottomView.this.item.frightStar));
            }
        });
        // Only text the user types flows into the item. The box is not refilled from
        // express_content when the row is bound.
        viewHolder.freight_evaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before it is stored: "  fast delivery " is kept as "fast
                // delivery".
                EvaluateBottomView.this.item.express_content = viewHolder.freight_evaluate.getText().toString().trim();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always a single rating row.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 2, set apart from the title (0), list (1) and goods (7) types.
        return 2;
    }

    /**
     * The five fields are filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_freight_evaluate)
        EditText freight_evaluate;
        @BindView(R.id.evaluate_freight_star)
        EvaluateStartSetView freightStar;
        @BindView(R.id.evaluate_freight_state)

        TextView freightState;
        @BindView(R.id.evaluate_shop_star)
        EvaluateStartSetView shopStar;
        @BindView(R.id.evaluate_shop_state)

        TextView shopState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
