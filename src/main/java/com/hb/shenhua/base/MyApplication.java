/*
 * Process-wide state and library setup for the app. onCreate prepares the assets database manager,
 * the image loader, crash reporting and push before any activity runs. It also holds static data
 * shared across screens: the page back stack that BaseFragmentActivity pops on the back key,
 * submission maps and sets keyed by string, selected image paths, and string counters that start
 * at "0". It keeps activities registered with addActivity so exit can finish them all and then end
 * the process.
 */
package com.hb.shenhua.base;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.hb.shenhua.bean.BaseLoginServer;
import com.hb.shenhua.bean.BaseTreatmentListTwo;
import com.hb.shenhua.db.AssetsDatabaseManager;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.pgyersdk.crash.PgyCrashManager;

import garteLix.www.lingzhuyun.com.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Application
 * 
 */
public class MyApplication extends Application {
	/**
	 * Activities registered through addActivity; exit walks this list.
	 */
	private List<Activity> mList = new LinkedList<Activity>();
	public static MyApplication myapplication;
	/**
	 * Back stack of one-entry maps from page tag to fragment. addistFragment pushes entries and
	 * BaseFragmentActivity.onKeyDown pops them.
	 */
	public static List<Map<String, BaseFragment>> mListFragment = new LinkedList<Map<String, BaseFragment>>();

	public static Map<String, List<BaseTreatmentListTwo>> MapDatatijiao = new HashMap<String, List<BaseTreatmentListTwo>>();
	public static Map<String, List<Boolean>> MapDataBoolean = new HashMap<String, List<Boolean>>();
	public static Map<String, List<Boolean>> MapDataXiaBoolean = new HashMap<String, List<Boolean>>();

	public static Set<String> SetDatatijiao = new HashSet<String>();
	public static List<String> listDatatijiao = new ArrayList<String>();

	/**
	 * Created fresh on each onCreate, so it is only non-null once the application has started.
	 */
	public static List<String> mSelectedImage;
	/** 公告 **/
	private static String NoticeNum = "0";
	private static String TotalMoney = "0";
	/** 待办 **/
	private static String DaibanNum = "0";

	private ImageLoader mImageLoader;

	@Override
	public void onCreate() {
		super.onCreate();
		// The database manager is initialised before anything else in startup.
		AssetsDatabaseManager.initManager(this);
		myapplication = this;
		mSelectedImage = new ArrayList<String>();
		initImageLoader();
		PgyCrashManager.register(this);
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		// 极光服务初始化
	}

	/**
	 * get Instance
	 * 
	 * @return this
	 */
	public static synchronized MyApplication getInstance() {
		// Normally returns the instance stored by onCreate.
		if (null == myapplication) {
			myapplication = new MyApplication();
		}
		return myapplication;
	}

	/**
	 * activity add
	 * 
	 * @param activity
	 */
	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	/**
	 * 添加fragment
	 * 
	 * @param fragtag
	 * @param baseFragment
	 */
	public void addistFragment(String fragtag, BaseFragment baseFragment) {
		// Adding "main_page1" clears the stack first, so the home page becomes its root. For
		// example, [main_page1, main_page3] plus main_page1 gives [main_page1]. Other tags are
		// pushed on top, duplicates included. A null fragtag throws.
		if (fragtag.equals("main_page1")) {
			mListFragment.clear();
			Map<String, BaseFragment> map = new HashMap<String, BaseFragment>();
			map.put(fragtag, baseFragment);
			mListFragment.add(map);
		} else {
			Map<String, BaseFragment> map = new HashMap<String, BaseFragment>();
			map.put(fragtag, baseFragment);
			mListFragment.add(map);
		}

	}

	/**
	 * exit
	 */
	public void exit() {
		// System.exit sits in finally, so the process ends even if finishing an activity throws.
		try {
			for (Activity activity : mList) {
				if (null != activity) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Only asks the VM to collect garbage; the runtime may ignore the request.
		System.gc();
	}

	public ImageLoader getmImageLoader() {
		return mImageLoader;

	}

	/**
	 * IMAGE initialization
	 */
	private void initImageLoader() {

		// Default display options for every load: stub, empty and error placeholders, with caching
		// in memory and on disk.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_stub) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.icon_error) // 设置图片加载/解码过程中错误时候显示的图片
				.cacheInMemory(true).cacheOnDisk(true)// 是否緩存都內存中
				.build();

		// Three download threads. The memory cache holds 2 MB, keyed by usage frequency, with one
		// size per image. LIFO order means the most recently requested image loads first.
		// Downloads time out after 5 s to connect and 30 s to read.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(defaultOptions)
				.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.discCacheSize(50 * 1024 * 1024)
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheFileCount(500)

				.discCache(createDiskCache(StorageUtils.getOwnCacheDirectory(getApplicationContext(), getApplicationContext().getPackageResourcePath() + "/cache/image"))) 
				.imageDownloader(new BaseImageDownloader(getApplicationContext(), 5 * 1000, 30 * 1000)).writeDebugLogs().build();

		// Must be initialised before the loader is used, so getmImageLoader returns null until
		// onCreate has run.
		mImageLoader = ImageLoader.getInstance();
		mImageLoader.init(config);
	}

	private DiskCache createDiskCache(File cacheDir) {
		try {
			// LRU disk cache limited to 50 MB and 500 files with MD5 file names. If it cannot be
			// opened, the cache falls back to an unlimited one in the same directory.
			return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 500);
		} catch (IOException e) {
			e.printStackTrace();
			return new UnlimitedDiskCache(cacheDir);
		}
	}

	public List<BaseLoginServer> user_list = new ArrayList<BaseLoginServer>();

	public BaseLoginServer getBaseLoginServer() {
		// Returns the first stored login entry, or null while the list is empty.
		BaseLoginServer baseLoginServer = null;
		if (user_list.size() > 0)
			baseLoginServer = user_list.get(0);
		return baseLoginServer;
	}

	public static String getNoticeNum() {
		return NoticeNum;
	}

	public static void setNoticeNum(String noticeNum) {
		NoticeNum = noticeNum;
	}

	public static String getTotalMoney() {
		return TotalMoney;
	}

	public static void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public static String getDaibanNum() {
		return DaibanNum;
	}

	public static void setDaibanNum(String daibanNum) {
		DaibanNum = daibanNum;
	}
}
