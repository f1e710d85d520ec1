/*
 * Shows an order search box with tappable tags of earlier search terms, read from and written to
 * BaseApplication.basePreferences under the key held in order. Pressing search or tapping a tag
 * opens OrderSearchResaultActivity with a keyword and passes on the status extra this screen was
 * started with. The delete icon clears the stored terms and rebuilds the tag list.
 */
package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlavio.helper.scale.ScaleScreenHelperFactory;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.utils.TextUtil;
import com.lanlavio.ljshop.view.flowlayout.MyFlowLayout;
import com.lanlavio.ljshop.view.flowlayout.MyTagAdapter;
import com.lanlavio.ljshop.view.flowlayout.MyTagFlowLayout;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    /**
     * History key passed to every getHistory, putHistory and clearHistory call in this class.
     */
    public String order = "order";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        setHistory();
    }
    /**
     * Builds a new adapter from the stored history as it is now, so this is called again after
     * each change to make the tags show the updated terms.
     */
    private void setHistory(){
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.basePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int width) {
                // Each tag is a new TextView with padding of 18 and 9 units and text size 24
                // converted by the scaling helper, which yields pixels, hence COMPLEX_UNIT_PX.
                TextView text = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(text,ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9),ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                text.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                text.setTextColor(getResources().getColor(R.color.s20));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                text.setText(s.trim());
                return text;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Saves the edit box text, then reads the history again and uses the entry at the
                // tapped position as the keyword, so the index applies to the list after this put.
                String search = mSearchOrderEd.getText().toString().trim();
                BaseApplication.basePreferences.putHistory(search,order,20);
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", BaseApplication.basePreferences.getHistory(order).get(position)));
                return true;
            }
        });
    }
    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                // The untrimmed text is sent as the keyword even when blank, but only a non-blank
                // trimmed value is stored and the tags rebuilt.
                String search=mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.basePreferences.putHistory(search, order, 20);
                    setHistory();
                }
                startActivity(new Intent(this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword",search));
                break;
            case R.id.search_order_delete:
                // Rebuilding after the clear leaves the tag list empty.
                BaseApplication.basePreferences.clearHistory(order);
                setHistory();
                break;
        }
    }
}
