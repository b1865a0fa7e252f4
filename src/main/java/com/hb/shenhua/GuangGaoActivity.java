/*
 * Shows a skippable countdown screen: a chronometer counts down from four while a label shows the
 * seconds left, and the screen is left either when the count reaches zero or when that label is
 * tapped. Both exits pick the next screen from the boolean extra "isfirst": YindaoActivity when it
 * is true, LoginActivity otherwise. They then finish this activity and apply a fade transition
 * through overridePendingTransition, which is found by reflection. initView wires the click and
 * starts the timer, so it runs only after setContentView has inflated the layout.
 */
package com.hb.shenhua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.shenhua.base.BaseActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GuangGaoActivity extends BaseActivity {

	private TextView layout_guanggao_tv1;
	private Chronometer timer;
	private MyApplication application;
	private ImageView layout_guanggao_iv1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guanggao_main);

		initData();

		MyApplication.getInstance().addActivity(this);
		application = (MyApplication) getApplication();

		initView();
	}
 
	@Override
	public void initView() {
		timer = (Chronometer) getView(R.id.layout_guanggao_timer);
		layout_guanggao_tv1 = (TextView) getView(R.id.layout_guanggao_tv1);
		layout_guanggao_iv1 = (ImageView) getView(R.id.layout_guanggao_iv1);
		setListener();
	}

	@Override
	public void setListener() {
		layout_guanggao_tv1.setOnClickListener(this);

		// Starting at 4, the label reads 3, 2, 1 and 0 on successive ticks, and the tick after
		// that navigates away.
		initTimer(4);
		timer.start();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent i;
		switch (v.getId()) {
		case R.id.layout_guanggao_tv1:

			// The lookup targets Activity's overridePendingTransition(int, int). If it throws, the
			// field keeps its previous value, null at first, and the transition below is skipped.
			try {
				activityClass = Class.forName("android.app.Activity");

				overrideAnimation = activityClass.getDeclaredMethod(
						"overridePendingTransition", paramTypes);

			} catch (Exception e1) {

				e1.printStackTrace();
			}

			// A missing extra counts as false, so the default route is the login screen.
			if (getIntent().getBooleanExtra("isfirst", false)) {
				i = new Intent(GuangGaoActivity.this, YindaoActivity.class);
				startActivity(i);
				finish();
			} else {
				i = new Intent(GuangGaoActivity.this, LoginActivity.class);
				startActivity(i);
				finish();
			}
			
			// The transition is applied right after startActivity and finish, which is when the
			// platform lets overridePendingTransition govern this switch.
			if (overrideAnimation != null) {
				try {
					overrideAnimation.invoke(this,
							android.R.anim.fade_in, android.R.anim.fade_out);
				} catch (IllegalArgumentException e) {

					e.printStackTrace();
				} catch (IllegalAccessException e) {

					e.printStackTrace();
				} catch (InvocationTargetException e) {

					e.printStackTrace();
				}
			}

			break;

		}
	}

	private long timeTotalInS = 0;

	private long timeLeftInS = 0;

	@SuppressLint("ResourceAsColor")
	private void initTimer(long timeInSeconds) {
		timeTotalInS = timeInSeconds;
		timeLeftInS = timeInSeconds;

		timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

			@Override
			public void onChronometerTick(Chronometer chronometer) {
				// At zero the tick performs the same exit as a tap, then stops the chronometer so
				// it fires no further ticks.
				if (timeLeftInS <= 0) {
					
					try {
						activityClass = Class.forName("android.app.Activity");

						overrideAnimation = activityClass.getDeclaredMethod(
								"overridePendingTransition", paramTypes);

					} catch (Exception e1) {

						e1.printStackTrace();
					}

					if (getIntent().getBooleanExtra("isfirst", false)) {
						Intent i = new Intent(GuangGaoActivity.this, YindaoActivity.class);
						startActivity(i);
						finish();
					} else {
						Intent i = new Intent(GuangGaoActivity.this, LoginActivity.class);
						startActivity(i);
						finish();
					}
					
					if (overrideAnimation != null) {
						try {
							overrideAnimation.invoke(GuangGaoActivity.this,
									android.R.anim.fade_in, android.R.anim.fade_out);
						} catch (IllegalArgumentException e) {

							e.printStackTrace();
						} catch (IllegalAccessException e) {

							e.printStackTrace();
						} catch (InvocationTargetException e) {

							e.printStackTrace();
						}
					}
					
					timer.stop();
				} else {
					// Otherwise one second is taken off and the label is redrawn; ticks are
					// delivered by the Chronometer about once a second.
					timeLeftInS--;
					refreshTimeLeft();
				}
			}
		});
	}

	private void refreshTimeLeft() {
		layout_guanggao_tv1.setText(timeLeftInS + " 跳过");
	}
	
	
	Class<?> activityClass;
	/**
	 * Matches the two int parameters, the enter and exit animation resources, that both reflective
	 * lookups ask for.
	 */
	Class[] paramTypes = { int.class, int.class };
	Method overrideAnimation = null;
}
