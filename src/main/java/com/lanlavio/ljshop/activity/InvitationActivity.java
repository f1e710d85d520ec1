package com.lanlavio.ljshop.activity;

public class InvitationActivity extends BaseActivity {
}
