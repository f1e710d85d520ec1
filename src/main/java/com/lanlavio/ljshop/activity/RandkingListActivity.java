package com.lanlavio.ljshop.activity;

public class RandkingListActivity extends BaseActivity {
}
