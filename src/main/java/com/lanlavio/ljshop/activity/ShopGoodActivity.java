package com.lanlavio.ljshop.activity;

public class ShopGoodActivity extends BaseActivity {
}
