package com.lanlavio.ljshop.activity;

public class ShopClassilyActivity extends BaseActivity {
}
