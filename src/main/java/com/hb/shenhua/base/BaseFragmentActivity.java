/*
 * Base activity that builds a shared title bar and a four-tab bottom bar, switches fragments in
 * the main frame, and handles back-key navigation. Subclasses call initTitle and initBottom after
 * their layout is set, since both look views up by id. Tab clicks and back presses do not switch
 * pages here: they post message codes 113 to 116 to a static Handler registered through
 * setHandler, then recolour the bar with setTag. Back presses walk the static page stack kept in
 * MyApplication.mListFragment, and when it is empty, two presses within two seconds kill the
 * process.
 */
package com.hb.shenhua.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.shenhua.util.MessageUtil;
import com.hb.shenhua.util.MyUtils;
import com.hb.shenhua.view.BadgeView;

import garteLix.www.lingzhuyun.com.R;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 带标题栏和底部栏的Activity父类
 */
public class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
	public Context base_context;
	public ImageView back_image_left;
	public TextView back_tx_left;
	public ImageView back_image_title;
	public TextView back_tx_title;
	public ImageView back_image_right;
	public TextView back_tx_right;
	public LinearLayout base_main_line;
	public RelativeLayout base_main_relat_one, base_main_relat_tow, base_main_relat_three, base_main_relat_four;
	/** 判断是否界面当前可用 **/
	public boolean isonclik = true;
	public DrawerLayout mDrawerLayout;
	public ImageView main_Imge_one, main_Imge_tow, main_Imge_three, main_Imge_four;
	public TextView message_text_one, message_text_tow, message_text_three, message_text_four;
	private RelativeLayout back_line_btn;
	private RelativeLayout back_line_btn_right;
	public BadgeView badge;
	/**
	 * Window in milliseconds within which a second back press ends the app.
	 */
	private static final int INTERVAL = 2000;
	/**
	 * Time of the last back press that showed the exit toast; it starts at 0, so the first press
	 * only ever shows the toast.
	 */
	private long mExitTime;
	public String CityName;
	/**
	 * Every fragment passed to changeFragment is appended here, and nothing in this class removes
	 * entries.
	 */
	public List<Fragment> list = new ArrayList<Fragment>();
	public FragmentTransaction fragmentTransaction;
	private RelativeLayout back_relat_backround;
	public MyApplication application;
	FragmentManager fragmentManager;
	/**
	 * Static, so it is shared by every instance, and the last handler registered receives all tab
	 * and back-key messages.
	 */
	public static Handler handler;
	public View xiaohongdian;
	public LinearLayout main_4;
	public String statsu;
	public String tel;
	public String password;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Dropping the saved fragment state before super.onCreate stops the support
		// FragmentManager from re-creating old fragments after the process is restored. Done after
		// super, the fragments would already be rebuilt.
		if (savedInstanceState != null) {
			String FRAGMENTS_TAG = "android:support:fragments";
			// 清除保存的Fragment状态
			savedInstanceState.remove(FRAGMENTS_TAG);
		}
		super.onCreate(savedInstanceState);

		application = (MyApplication) this.getApplicationContext();
		base_context = this;
		fragmentManager = getSupportFragmentManager();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * 接受调用
	 * 
	 * @param handler
	 */
	public void setHandler(Handler handler) {
		// Overwrites the single static handler for all instances, not just this one.
		BaseFragmentActivity.handler = handler;
	}

	/**
	 * 标题栏
	 */
	public void initTitle() {
		// Requires a layout containing every title-bar id. setTitleBG and the long initTitle
		// overload depend on these fields being set here first.
		back_relat_backround = (RelativeLayout) getView(R.id.back_relat_backround);
		back_tx_title = (TextView) getView(R.id.back_tx_title);
		back_image_title = (ImageView) getView(R.id.back_image_title);
		back_image_left = (ImageView) getView(R.id.back_image_left);
		back_tx_left = (TextView) getView(R.id.back_tx_left);
		back_image_right = (ImageView) getView(R.id.back_image_right);
		back_tx_right = (TextView) getView(R.id.back_tx_right);
		back_line_btn_right = (RelativeLayout) getView(R.id.back_line_btn_right);
		back_line_btn = (RelativeLayout) getView(R.id.back_line_btn);
		back_line_btn_right.setOnClickListener(this);
		back_line_btn.setOnClickListener(this);
	}

	/**
	 * 标题栏颜色
	 */
	public void setTitleBG(int num) {

		// Takes a colour value, not a resource id, and throws if initTitle has not run.
		back_relat_backround.setBackgroundColor(num);
	}

	/**
	 * leftimg of 0 hides the whole left button, and righttText fills the centre title, not the
	 * right side. No string may be null, because equals is called on each. An empty leftTx leaves
	 * the left text's visibility as the layout set it.
	 */
	public void initTitle(int leftimg, String leftTx, int ImageId, String righttText, int rightImageId, String rightTxet) {
		this.initTitle();
		if (leftimg != 0) {
			back_image_left.setBackgroundResource(leftimg);
		} else {
			back_line_btn.setVisibility(View.GONE);
		}
		if (!leftTx.equals("")) {
			back_tx_left.setVisibility(View.VISIBLE);
			back_tx_left.setText(leftTx);
		}
		if (ImageId != 0) {
			back_image_title.setVisibility(View.VISIBLE);
			back_image_title.setBackgroundResource(ImageId);
		}
		if (righttText.equals("")) {
			back_tx_title.setVisibility(View.GONE);
		} else {
			back_tx_title.setText(righttText);

		}
		if (rightImageId != 0) {
			back_line_btn_right.setOnClickListener(this);
			back_image_right.setVisibility(View.VISIBLE);
			back_image_right.setBackgroundResource(rightImageId);
		} else {
			back_image_right.setVisibility(View.GONE);
		}
		if (!rightTxet.equals("")) {
			back_tx_right.setVisibility(View.VISIBLE);
			back_tx_right.setText(rightTxet);
		} else {
			back_tx_right.setVisibility(View.GONE);
		}
		// The right button area disappears only when it has neither an image nor text, for example
		// rightImageId 0 and rightTxet "".
		if (rightImageId == 0 && rightTxet.equals("")) {
			back_line_btn_right.setVisibility(View.GONE);
		}
	}

	/**
	 * 底部栏
	 */

	public void initBottom() {
		// Like initTitle, this must run after the layout is set; setTag and setTureBg use these
		// views.
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		base_main_relat_one = (RelativeLayout) getView(R.id.base_main_relat_one);
		base_main_relat_tow = (RelativeLayout) getView(R.id.base_main_relat_tow);
		base_main_relat_three = (RelativeLayout) getView(R.id.base_main_relat_three);
		base_main_relat_four = (RelativeLayout) getView(R.id.base_main_relat_four);
		main_Imge_one = (ImageView) getView(R.id.main_Imge_one);
		main_Imge_tow = (ImageView) getView(R.id.main_Imge_tow);
		main_Imge_three = (ImageView) getView(R.id.main_Imge_three);
		main_Imge_four = (ImageView) getView(R.id.main_Imge_four);
		message_text_one = (TextView) getView(R.id.message_text_one);
		message_text_tow = (TextView) getView(R.id.message_text_tow);
		message_text_three = (TextView) getView(R.id.message_text_three);
		message_text_four = (TextView) getView(R.id.message_text_four);
		base_main_relat_one.setOnClickListener(this);
		base_main_relat_tow.setOnClickListener(this);
		base_main_relat_three.setOnClickListener(this);
		base_main_relat_four.setOnClickListener(this);
	}

	/**
	 * Encodes as JPEG at quality 20, then as Base64. The DEFAULT flag inserts line breaks into
	 * long output.
	 */
	public String Bitmap2StrByBase64(Bitmap bit) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bit.compress(Bitmap.CompressFormat.JPEG, 20, bos); // 参数100表示不压缩

		byte[] bytes = bos.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}

	/**
	 * Returns null when the Base64 is malformed (the exception is caught) or when the bytes are
	 * not a decodable image.
	 */
	public Bitmap stringtoBitmap(String string) {
		// 将字符串转换成Bitmap类型
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray;
			bitmapArray = Base64.decode(string, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 读取保存的登录信息
	 */
	public void initData() {
		// Reads the "global" preferences; each missing key yields an empty string rather than
		// null.
		SharedPreferences pre = getSharedPreferences("global", Context.MODE_PRIVATE);
		statsu = pre.getString("statsu", "");
		tel = pre.getString("Username", "");
		password = pre.getString("passWord", "");
	}

	/**
	 * 设置页面切换动画
	 */
	public void setoverridePendingTransition(int enteranim, int exitanim) {
		overridePendingTransition(enteranim, exitanim);
	}

	/**
	 * 设置动画
	 */
	public void setCustomAnimations(FragmentTransaction fragmentTransaction, int i, int j) {
		// Also keeps the transaction in the field, so it is the one later code reaches through
		// fragmentTransaction.
		this.fragmentTransaction = fragmentTransaction;
		this.fragmentTransaction.setCustomAnimations(i, j);
	}

	/**
	 * 底部隐藏栏
	 */
	public void GoneBottom() {
		// Looks the bar up again each time, so these two methods work even if initBottom was never
		// called.
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		base_main_line.setVisibility(View.GONE);
	}

	/**
	 * 底部显示栏
	 */
	public void showBottom() {
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		base_main_line.setVisibility(View.VISIBLE);

	}

	public void changeFragment(Fragment targetFragment) {
		// Recorded before the commit and unconditionally, so replacing with the same fragment
		// twice adds it to the list twice.
		list.add(targetFragment);
		getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.main_frame, targetFragment, "as").setTransitionStyle(4099).commit(); // 执行
	}

	public void changeFragment2(Fragment targetFragment) {
		// Unlike changeFragment, this skips a fragment that is already added and does not record
		// it in the list.
		if (!targetFragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
					.replace(R.id.main_frame, targetFragment, "as").setTransitionStyle(4099)
					.commit(); // 执行
		}
	}

	/**
	 * 选择底部栏事件传输过去的对象 因为可能存在相同的对象需要响应
	 * 
	 * @param position
	 */
	public void setTag(int position) {
		// Runs i from 1 to 5, but slot 5 hits the default branch, so only four tabs change. For
		// example, position 2 colours tab two and gives it icon_6, while tabs one, three and four
		// get the unselected colour and icons. A position outside 1 to 4 leaves all four
		// unselected.
		for (int i = 1; i < 6; i++) {
			if (position == i) {
				switch (i) {
				case 1:
					setTureBg(true, message_text_one);
					main_Imge_one.setImageResource(R.drawable.icon_5);
					break;
				case 2:
					setTureBg(true, message_text_tow);
					main_Imge_tow.setImageResource(R.drawable.icon_6);
					break;
				case 3:
					setTureBg(true, message_text_three);
					main_Imge_three.setImageResource(R.drawable.icon_7);
					break;
				case 4:
					setTureBg(true, message_text_four);
					main_Imge_four.setImageResource(R.drawable.icon_8);
					break;
				default:
					break;
				}
			} else {
				switch (i) {
				case 1:
					setTureBg(false, message_text_one);
					main_Imge_one.setImageResource(R.drawable.icon_1);
					break;
				case 2:
					setTureBg(false, message_text_tow);
					main_Imge_tow.setImageResource(R.drawable.icon_2);
					break;
				case 3:
					setTureBg(false, message_text_three);
					main_Imge_three.setImageResource(R.drawable.icon_v2_3);
					break;
				case 4:
					setTureBg(false, message_text_four);
					main_Imge_four.setImageResource(R.drawable.icon_4);
					break;
				default:
					break;
				}
			}
		}

	}

	/**
	 * 底部栏字体颜色
	 * 
	 * @param isture
	 * @param tv
	 */
	public void setTureBg(boolean isture, TextView tv) {
		// Takes colours from resources; isture selects the highlighted colour.
		if (isture) {
			tv.setTextColor(getResources().getColor(R.color.wureman_tx_color));
		} else {
			tv.setTextColor(getResources().getColor(R.color.base_tx2));
		}
	}

	/** 点击相应动作 **/
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back_line_btn:
			if (isonclik) {
				finish();
			}
			break;
		case R.id.back_line_btn_right:
			if (isonclik) {
				finish();
			}
			break;
		case R.id.base_main_relat_one:
			// Only tab one is throttled: nothing is sent or recoloured unless MyUtils.filter()
			// returns true.
			if (MyUtils.filter()) {
				Bundle bundle = new Bundle();
				bundle.putString("state", "");
				MessageUtil.SendMessage(handler, 114, bundle);
				setTag(1);
			}
			break;
		case R.id.base_main_relat_tow:
			// Tabs one, three and four attach a Bundle with an empty "state"; tab two sends its
			// code with no bundle.
			MessageUtil.SendMessage(handler, 115);
			setTag(2);
			break;
		case R.id.base_main_relat_three:
			Bundle bund = new Bundle();
			bund.putString("state", "");
			MessageUtil.SendMessage(handler, 116, bund);
			setTag(3);
			break;
		case R.id.base_main_relat_four:
			Bundle bundle = new Bundle();
			bundle.putString("state", "");
			MessageUtil.SendMessage(handler, 113, bundle);
			setTag(4);
			break;
		default:
			break;
		}
	}

	private void initView() {

	}

	public void exit() {
		// Example: a press at t and another at t+1500 ms ends the app, while a second press at
		// t+2500 ms just shows the toast again and resets the timer.
		if ((System.currentTimeMillis() - mExitTime) > INTERVAL) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			mExitTime = System.currentTimeMillis();
		} else {
			finish();
			// Kills the process after finish, so other activities and state in this process end
			// too.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	/**
	 * 页面跳转 不带数据
	 * 
	 * @param class1
	 */
	public void startIntent(Class class1) {
		// Each overload starts the target activity from this one; they differ only in the extras
		// they attach.
		Intent i = new Intent(BaseFragmentActivity.this, class1);
		startActivity(i);
	}

	/**
	 * 页面跳转 可带一个字符串
	 * 
	 * @param class1
	 */
	public void startIntent(Class class1, boolean flag, String s) {
		Intent i = new Intent(BaseFragmentActivity.this, class1);
		if (flag) {
			// When flag is false, s is ignored and no "Actions" extra is set.
			i.putExtra("Actions", s);
		}
		startActivity(i);
	}

	public void startIntent_mess(Class class1, String title, String createtime, String content) {
		Intent i = new Intent(BaseFragmentActivity.this, class1);
		i.putExtra("title", title);
		i.putExtra("createtime", createtime);
		i.putExtra("content", content);
		startActivity(i);
	}

	/**
	 * 带一个可序列化的list
	 */
	public void startIntent_list(Class classs, List<?> list, boolean putExtras, String index) {
		Intent intent = new Intent(BaseFragmentActivity.this, classs);
		// The list must be Serializable at runtime (ArrayList is); other implementations make this
		// cast throw.
		intent.putExtra("list", (Serializable) list);
		if (putExtras) {
			intent.putExtra("index", index);
		}
		startActivity(intent);

	}

	/**
	 * 带两个字符串
	 */
	public void startIntent_String(Class classs, boolean putExtras, String str, String str2) {
		Intent intent = new Intent(BaseFragmentActivity.this, classs);
		if (putExtras) {
			// Both extras are set together or not at all.
			intent.putExtra("DocNo", str);
			intent.putExtra("TaskID", str2);
		}
		startActivity(intent);
	}

	/**
	 * 获取因与findViewById方法
	 * 
	 * @param resId
	 *            资源文件id
	 * @return 对应的View
	 */
	@SuppressWarnings("unchecked")
	public final <E extends View> E getView(int resId) {
		// The cast is unchecked, so a mismatched view type shows up as a ClassCastException where
		// the caller assigns the result, not here.
		try {
			return (E) findViewById(resId);
		} catch (ClassCastException ex) {
			
			throw ex;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽手机返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The stack holds one-entry maps keyed by page tag, with the newest entry last. Each
			// back press pops the top entry.
			if (MyApplication.mListFragment.size() > 0) {
				int number = MyApplication.mListFragment.size() - 1;
				// When the popped entry is the last one and came from tab two, three or four, the
				// press returns to tab one. When it came from tab one, the stack simply empties.
				if (number == 0) {
					boolean bool = false;
					if (MyApplication.mListFragment.get(number).containsKey("main_page1")) {
						bool = false;

					} else if (MyApplication.mListFragment.get(number).containsKey("main_page2")) {
						bool = true;
					} else if (MyApplication.mListFragment.get(number).containsKey("main_page3")) {
						bool = true;
					} else if (MyApplication.mListFragment.get(number).containsKey("main_page4")) {
						bool = true;
					}
					MyApplication.mListFragment.remove(number);
					if (bool) {
						MessageUtil.SendMessage(handler, 114);
						setTag(1);
					}
				} else {
					MyApplication.mListFragment.remove(number);
				}

				// Entries still remain: re-select the page now on top and pop it as well. For
				// example, with [main_page1, main_page3], one press removes main_page3, sends 114,
				// selects tab one and leaves the stack empty, so the next press reaches exit().
				if (MyApplication.mListFragment.size() > 0) {
					int number2 = MyApplication.mListFragment.size() - 1;
					if (MyApplication.mListFragment.get(number2).containsKey("main_page1")) {
						MessageUtil.SendMessage(handler, 114);
						setTag(1);
					} else if (MyApplication.mListFragment.get(number2).containsKey("main_page2")) {
						MessageUtil.SendMessage(handler, 115);
						setTag(2);
					} else if (MyApplication.mListFragment.get(number2).containsKey("main_page3")) {
						MessageUtil.SendMessage(handler, 116);
						setTag(3);
					} else if (MyApplication.mListFragment.get(number2).containsKey("main_page4")) {
						Bundle bundle = new Bundle();
						bundle.putString("state", "");
						MessageUtil.SendMessage(handler, 113, bundle);
						setTag(4);
					}
					MyApplication.mListFragment.remove(number2);
				}
			} else {
				// An empty stack falls through to the double-press exit.
				exit();
			}
		}
		return false;
	}

}
