package com.lanlavio.ljshop.activity;

public class BrandSelectionActivity extends BaseActivity {
}
