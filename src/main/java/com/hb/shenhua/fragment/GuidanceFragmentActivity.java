package com.hb.shenhua.fragment;

import android.support.v7.app.ActionBarActivity;

/**
 * 欢迎引导
 */
public class GuidanceFragmentActivity extends ActionBarActivity {

}
