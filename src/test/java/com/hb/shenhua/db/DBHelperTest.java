/*
 * Runs DBHelper's message table through saving for two users, listing one user's messages, marking
 * one read by title, deleting by title, and deleting everything.
 */
package com.hb.shenhua.db;

import static org.junit.Assert.assertEquals;

import com.hb.shenhua.bean.BaseMessges;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local message list (messges.db from the assets, through AssetsDatabaseManager). */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void savesListsUpdatesAndDeletesMessages() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		db.Messges_save("13800000001", "通知一", "内容一", "2026-12-01 09:00", "未读");
		db.Messges_save("13800000001", "通知二", "内容二", "2026-12-02 09:00", "未读");
		db.Messges_save("13900000002", "别人的", "内容", "2026-12-03 09:00", "未读");

		List<BaseMessges> mine = db.Messges_finall("13800000001");
		assertEquals(2, mine.size());
		// The second-saved message is expected first.
		assertEquals("通知二", mine.get(0).getTitle());

		db.Update("通知一", "已读");
		// Index 1 is the first-saved message under that order.
		assertEquals("已读", db.Messges_finall("13800000001").get(1).getState());

		db.Delete("通知二");
		mine = db.Messges_finall("13800000001");
		assertEquals(1, mine.size());
		assertEquals("通知一", mine.get(0).getTitle());

		// The no-argument Delete also removes the other user's row.
		db.Delete();
		assertEquals(0, db.Messges_finall("13900000002").size());
	}
}
