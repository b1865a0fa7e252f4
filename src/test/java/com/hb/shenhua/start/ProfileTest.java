/*
 * Tests the profile screen's head image, chosen from the gallery or taken with the camera. The
 * image is uploaded to the back end's "headImages" and files, and stored on both the user record
 * and the app's cached login. Also checks the page address that AboutActivity loads into its
 * WebView, built from the intent's ID, BillID and Method and the signed-in user's credentials.
 */
package com.hb.shenhua.start;

import static com.hb.shenhua.AppDriver.awaitDialog;
import static com.hb.shenhua.AppDriver.click;
import static com.hb.shenhua.AppDriver.next;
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
import android.widget.TextView;
import android.webkit.WebView;

import com.hb.shenhua.AboutActivity;
import com.hb.shenhua.AppDriver;
import com.hb.shenhua.Gallery;
import com.hb.shenhua.MainActivity;
import com.hb.shenhua.MineMessageActivity;
import com.hb.shenhua.PhotoActivity;
import com.hb.shenhua.base.MyApplication;

import garteLix.www.lingzhuyun.com.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import backend.BackEnd;

/** The profile with a new head image from the gallery, and the form detail web page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private BackEnd backEnd;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		backEnd = AppDriver.backEnd();
		main = AppDriver.signIn();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private static File photo(File file) throws Exception {
		file.getParentFile().mkdirs();
		// A 40×40 JPEG, so the stored bytes can be checked for the JPEG marker.
		ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	private String headImg() throws Exception {
		return backEnd.data.getJSONArray("users").getJSONObject(0).getJSONObject("BMInfo").getString("HeadImg");
	}

	@Test
	public void aHeadImageFromTheGalleryIsUploadedAndShown() throws Exception {
		Gallery.photo = photo(new File(main.getExternalFilesDir(null), "DCIM/head.jpg")).getPath();
		// Registers Gallery for MediaStore queries, so the picker lists only this photo.
		Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);

		click(main, R.id.menu_head_rl_4);
		ActivityController<MineMessageActivity> profile = Robolectric.buildActivity(MineMessageActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		MineMessageActivity screen = profile.get();
		assertEquals("张伟", screen.<TextView>findViewById(R.id.mine_message_tv_1).getText().toString());
		assertEquals("本科", screen.<TextView>findViewById(R.id.mine_message_tv_5).getText().toString());
		// On the profile screen, this id opens the panel for choosing a head image.
		click(screen, R.id.menu_head_rl_4);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.bank_ll).getVisibility());
		click(screen, R.id.bank_ll3);
		PhotoActivity gallery = next(screen, PhotoActivity.class);
		GridView grid = gallery.findViewById(R.id.photo_gv);
		// Exactly one cell shows, because the provider serves a single photo.
		assertEquals(1, grid.getAdapter().getCount());
		grid.getChildAt(0).findViewById(R.id.id_item_image).performClick();
		click(gallery, R.id.photo_btn);
		assertTrue(gallery.isFinishing());

		// Resuming after the gallery closes triggers the upload of the chosen image.
		profile.pause().stop().restart().resume(); // back from the gallery
		awaitDialog("头像上传成功");
		String headImg = headImg();
		// The stored value is an absolute address under the back end's upload folder, and the
		// cached login carries the same value.
		assertTrue(headImg.startsWith("http://api.example:8080/uploadfiles/"));
		assertEquals(headImg, MyApplication.getInstance().getBaseLoginServer().getHeadImg());
		assertEquals(1, backEnd.data.getJSONArray("headImages").length());
		// Removing the base address gives the key under which backEnd.files holds the bytes.
		byte[] jpeg = backEnd.files.get(headImg.substring("http://api.example:8080/".length()));
		assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
	}

	@Test
	public void aPhotoFromTheCameraIsUploaded() throws Exception {
		click(main, R.id.menu_head_rl_4);
		MineMessageActivity screen = next(main, MineMessageActivity.class);
		click(screen, R.id.bank_ll2);
		Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
		// Writes the photo at the camera's EXTRA_OUTPUT path before delivering RESULT_OK.
		photo(new File(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()));
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
		awaitDialog("头像上传成功");
		assertEquals(headImg(), MyApplication.getInstance().getBaseLoginServer().getHeadImg());
	}

	@Test
	public void theFormPageIsAddressedByBillAndSignedInUser() {
		Intent intent = new Intent(main, AboutActivity.class).putExtra("Method", "BaseCon_v1").putExtra("ID", "27")
				.putExtra("AddNema", "合同").putExtra("BillID", "Item_PayMoneyAdvance");
		WebView page = AppDriver.open(AboutActivity.class, intent).findViewById(R.id.about_webview_);
		// With Method "BaseCon_v1", BillID gains the suffix "_Info" and ToPage is "Info". The
		// signed-in phone and password are appended to the query.
		assertEquals("http://om.vendor.example/Business/AppPage/WFInfo?id=27&BillID=Item_PayMoneyAdvance_Info"
				+ "&userName=13800000001&loginPwd=123456&ToPage=Info", shadowOf(page).getLastLoadedUrl());

		intent = new Intent(main, AboutActivity.class).putExtra("Method", "ItemPayMoneyInfo").putExtra("ID", "28")
				.putExtra("BillID", "Item_PayMoney_PayOrder");
		page = AppDriver.open(AboutActivity.class, intent).findViewById(R.id.about_webview_);
		// With "ItemPayMoneyInfo", BillID is passed unchanged and ToPage is "InfoPage".
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("?id=28&BillID=Item_PayMoney_PayOrder"
				+ "&userName=13800000001&loginPwd=123456&ToPage=InfoPage"));
	}
}
