package com.lanlavio.ljshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanlavio.ljshop.R;

/**
 * Search entry: a keyword box; the keyboard search action or the search button opens the result
 * list for the keyword (an empty keyword lists everything). The "type" extra is passed on.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout loads asynchronously, so views are looked up in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_search);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EditText keyword = findViewById(R.id.title_keyword);
        // Only the search action is consumed by returning true; other actions keep their default
        // handling.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.search_search).setOnClickListener(v -> search());
    }

    private void search() {
        // "type" is passed on as 0 when the caller gave none; the keyword goes as "goods_name".
        startActivity(new Intent(this, SearchResultActivity.class)
                .putExtra("type", getIntent().getIntExtra("type", 0))
                .putExtra("goods_name", getKeyword()));
    }
}
