/*
 * Tests the upload form (ShangcuanTwoActivity) end to end. Photos come from a Gallery provider
 * registered under MediaStore.AUTHORITY that serves Gallery.photo to PhotoActivity, or from a
 * simulated camera that writes an image to the EXTRA_OUTPUT path and returns RESULT_OK. On submit,
 * the app first stores each image in the back end's "uploadImages" and then sends the form to
 * "serverForms", with the stored image name as FilePath. Tests check both records, the stored
 * bytes, and the messages for each refused case.
 */
package com.hb.shenhua.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.shenhua.AppDriver;
import com.hb.shenhua.Gallery;
import com.hb.shenhua.ImagePagerActivity;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.PhotoActivity;
import com.hb.shenhua.ShangcuanTwoActivity;

import garteLix.www.lingzhuyun.com.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackEnd;

/** The upload form (types 1-7): induction check, photos, each image uploaded and then the form. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		// Reports external storage as mounted so that paths under it can be written and used for
		// photos.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		main = Screens.signIn();
	}

	private static File image(File file) throws Exception {
		file.getParentFile().mkdirs();
		// Writes a real 40×30 PNG that decoders can read. The bytes stored on the back end are
		// later checked to be JPEG, so the app re-encodes the image before uploading it.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	/** The upload screen for the intent, kept with its controller so that it can be left and come back to. */
	private static ActivityController<ShangcuanTwoActivity> open(Intent intent) {
		// The controller is returned so a test can cycle the screen's lifecycle when it comes back
		// from PhotoActivity.
		ActivityController<ShangcuanTwoActivity> c = Robolectric.buildActivity(ShangcuanTwoActivity.class, intent).setup();
		c.get().getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		Screens.settle();
		return c;
	}

	private static void submitExpecting(Activity form, String message) {
		Screens.click(form, R.id.back_line_btn_right);
		Screens.settle();
		assertEquals(message, Screens.message());
		Screens.confirm();
	}

	private JSONArray records(String kind) throws Exception {
		return backEnd.data.getJSONArray(kind);
	}

	@Test
	public void invoiceUploadFromTheHomeGrid() throws Exception {
		File photo = image(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/fapiao.png"));
		Gallery.photo = photo.getPath();
		// The provider answers MediaStore queries, so the photo picker lists the one file named in
		// Gallery.photo.
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

		Screens.settle();
		GridView grid = main.findViewById(R.id.main_gridview);
		// Finds the home grid cell by its label and taps every cell that matches.
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((TextView) grid.getChildAt(i).findViewById(R.id.message_tv)).getText().toString().equals("发票登记")) {
				grid.getChildAt(i).findViewById(R.id.main_ll1).performClick();
			}
		}
		Intent asked = shadowOf(main).getNextStartedActivity();
		// The invoice entry opens the upload form as type 2.
		assertEquals(2, asked.getIntExtra("type", 0));
		ActivityController<ShangcuanTwoActivity> c = open(asked);
		ShangcuanTwoActivity form = c.get();
		assertTrue(AppDriver.visibleText(form).contains("发票登记"));

		Screens.click(form, R.id.shangcuan_two_tu1);
		Activity photos = AppDriver.follow(form);
		assertTrue(photos instanceof PhotoActivity);
		GridView cells = photos.findViewById(R.id.photo_gv);
		cells.getAdapter().getView(0, null, cells).findViewById(R.id.id_item_image).performClick();
		Screens.click(photos, R.id.photo_btn);
		assertTrue(photos.isFinishing());
		// Simulates returning from PhotoActivity. Resuming makes the form pick up the chosen
		// photo, and the count shows 1.
		c.pause().stop().restart().start().resume();
		Screens.settle();
		assertEquals("1", Screens.text(form, R.id.shangcuan_Tvtu6));
		LinearLayout thumbs = form.findViewById(R.id.shangcuan_two_tull);
		assertEquals(1, thumbs.getChildCount());
		thumbs.getChildAt(0).performClick();
		Intent pager = shadowOf(form).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		assertTrue(pager.getStringArrayListExtra("image_urls").get(0).endsWith(photo.getPath()));
		assertTrue(AppDriver.open(ImagePagerActivity.class, pager).findViewById(R.id.pager) != null);

		Screens.type(form, R.id.shangcuan_two_et1, "十一月发票");
		// "十一月发票" has 5 characters against a limit of 500.
		assertEquals("5/500", Screens.text(form, R.id.shangcuan_two_tv1));
		submitExpecting(form, "提交成功");
		assertTrue(form.isFinishing());
		JSONObject sent = records("serverForms").getJSONObject(0);
		System.out.println("P4 stored form: " + sent);
		// Type 2 is sent as TypeID "20", while type 1 is sent as "10".
		assertEquals("20", sent.getString("TypeID"));
		assertEquals("十一月发票", sent.getString("Message"));
		assertEquals(records("uploadImages").getJSONObject(0).getString("Name"), sent.getString("FilePath"));
		byte[] jpeg = backEnd.files.get(sent.getString("FilePath"));
		// Joins the first two bytes big-endian: 0xFF << 8 | 0xD8 = 0xFFD8, the JPEG start marker.
		assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
	}

	@Test
	public void checksAndARetriedUpload() throws Exception {
		// With IsInduction "1", the form refuses to submit. It is switched back to "0" before the
		// form is reopened.
		backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("BMInfo").put("IsInduction", "1");
		Intent intent = new Intent(main, ShangcuanTwoActivity.class).putExtra("type", 1).putExtra("OrderNo", "BB20260101");
		ShangcuanTwoActivity form = open(intent).get();
		assertEquals("报备编号：BB20260101", Screens.text(form, R.id.shangcuan_two_tv2));
		submitExpecting(form, "您未入职不能进行服务的发起操作");

		backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("BMInfo").put("IsInduction", "0");
		// The form is opened again so that it reads the changed induction state.
		ActivityController<ShangcuanTwoActivity> c = open(intent);
		form = c.get();
		submitExpecting(form, "请填写服务备注");
		Screens.type(form, R.id.shangcuan_two_et1, "合同申请");
		submitExpecting(form, "请选择上传信息");

		Screens.click(form, R.id.shangcuan_two_tu2); // camera
		ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
		// Writes the photo where the camera intent asked for it, then delivers the result as the
		// camera app would.
		image(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
		Screens.settle();
		assertEquals("1", Screens.text(form, R.id.shangcuan_Tvtu6));

		// Without the "uploadImages" array, the back end cannot store the image and the submit
		// fails. Restoring an empty array lets the retry succeed.
		backEnd.data.remove("uploadImages"); // the server's image store fails once
		submitExpecting(form, "图片提交失败!");
		backEnd.data.put("uploadImages", new JSONArray());
		submitExpecting(form, "提交成功");
		JSONObject sent = records("serverForms").getJSONObject(0);
		assertEquals("10", sent.getString("TypeID"));
		assertEquals(records("uploadImages").getJSONObject(0).getString("Name"), sent.getString("FilePath"));
		// Exactly one stored image shows that the failed attempt left nothing behind and the retry
		// uploaded once.
		assertEquals(1, records("uploadImages").length());
	}
}
