package com.lanlavio.ljshop.activity;

public class RushActivity extends BaseActivity {
}
