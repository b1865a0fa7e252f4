/*
 * Small stateless helpers used across the app, plus two pieces of static state. lastClickTime is
 * shared by every caller of filter. BILL_NAMES is filled once in the static block and only read
 * afterwards. Helpers either check input and return a boolean, or format or convert a value. The
 * network check and toasts depend on a Context, falling back to the application object where one
 * may be missing.
 */
package com.hb.shenhua.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.Toast;

import com.hb.shenhua.base.MyApplication;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 常用工具方法
 */
public class MyUtils {

	/** filter() 两次点击的最短间隔(毫秒) */
	private static final long INTERVAL = 500;
	/**
	 * Shared by all screens, so a tap on one button within INTERVAL of an accepted tap on another
	 * button is also rejected.
	 */
	private static long lastClickTime = 0;

	/**
	 * BillID 单据类型对应的名称, as in ApprovalDetailActivity.setBill.
	 */
	private static final Map<String, String> BILL_NAMES = new HashMap<String, String>();
	static {
		BILL_NAMES.put("BM_Info_Reg", "商务经理注册");
		BILL_NAMES.put("BM_Info_Join", "商务经理入职");
		BILL_NAMES.put("Con_Contract", "项目合同");
		BILL_NAMES.put("Con_Contract_Sub", "项目附加合同");
		BILL_NAMES.put("Com_Guarantee_Info", "保函申请");
		BILL_NAMES.put("Item_WJZHandle", "外经证申请");
		BILL_NAMES.put("Item_SealApply", "用章申请");
		BILL_NAMES.put("Item_ServiceApply", "服务支持申请");
		BILL_NAMES.put("Con_Procurement", "材料采购合同");
		BILL_NAMES.put("Con_Artificial", "劳务合同");
		BILL_NAMES.put("Con_Artificial_Info", "劳务合同清单");
		BILL_NAMES.put("Item_InvoiceRecord", "发票登记");
		BILL_NAMES.put("Item_StampDuty", "印花税管理");
		BILL_NAMES.put("Item_InvoiceApply", "开票申请");
		BILL_NAMES.put("Item_Receivable_Info", "回款登记");
		BILL_NAMES.put("Item_ReceivableSettle", "回款结算");
		BILL_NAMES.put("BM_Withdraw", "商务经理提现");
		BILL_NAMES.put("Item_ItemTeam", "项目部组建");
		BILL_NAMES.put("Com_ReportTeamUser", "项目人员入职");
		BILL_NAMES.put("Item_ReportTeam_UserDeparture", "项目部人员离职");
		BILL_NAMES.put("Item_UserWage", "工资发放");
		BILL_NAMES.put("Item_PayMoney", "付款申请");
		BILL_NAMES.put("Item_ReportAppeal", "项目报备申诉");
		BILL_NAMES.put("Item_ReceivableSettle_Complain", "项目回款结算申诉");
		BILL_NAMES.put("Item_PrepaidTaxes", "预缴税费登记");
	}

	/**
	 * null、空串或只有空白时返回true
	 */
	public static boolean isNullAndEmpty(String str) {
		// Whitespace means what trim() removes, characters up to U+0020, so a full-width space
		// counts as content.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 网络是否可用. A null context means the application context.
	 */
	public static boolean isNetworkAvailable(Context context) {
		if (context == null) {
			// Falls back to the application object so the check also works from code that has no
			// Activity.
			context = MyApplication.getInstance();
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no default network, and that counts as
		// offline.
		return info != null && info.isConnected();
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 金额加千分位并保留两位小数, for example 1234567.5 -> "1,234,567.50" and 0 -> "0.00"
	 */
	public static String Double2Thousands(double money) {
		// Uses the default locale's separators and DecimalFormat's HALF_EVEN rounding, so 0.125
		// prints as "0.12".
		return new DecimalFormat("#,##0.00").format(money);
	}

	/**
	 * 四舍五入保留两位小数
	 */
	public static float Myfloat(float f) {
		// Going through String.valueOf rounds the decimal text of f rather than its binary value,
		// so 1.005f becomes 1.01.
		return new BigDecimal(String.valueOf(f)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 图片转为Base64字符串(JPEG)，用于上传
	 */
	public static String bitmaptoString(Bitmap bitmap) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// JPEG quality 20 of 100 trades detail for size. NO_WRAP keeps the Base64 on one line with
		// no newlines.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos);
		return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 防止重复点击: true on the first call and whenever INTERVAL has passed since the last true.
	 */
	public static boolean filter() {
		long time = System.currentTimeMillis();
		// The gap must exceed INTERVAL, so a tap exactly 500 ms after an accepted one is still
		// rejected.
		if ((time - lastClickTime) > INTERVAL) {
			lastClickTime = time;
			return true;
		}
		return false;
	}

	/**
	 * 手机号验证
	 */
	public static boolean isPhoneNum(String phone) {
		// Accepts eleven digits starting with 1 and then 3 to 9: 13800000000 passes and
		// 12800000000 fails. A null phone throws.
		return Pattern.matches("^1[3-9]\\d{9}$", phone);
	}

	/**
	 * 邮箱验证
	 */
	public static boolean isEmail(String email) {
		return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
	}

	/**
	 * 单据类型名称. An unknown code is returned as it is.
	 */
	public static String BillID_shu2(String BillID) {
		String name = BILL_NAMES.get(BillID);
		// HashMap accepts a null key, so a null code comes back as null.
		return name == null ? BillID : name;
	}
}
