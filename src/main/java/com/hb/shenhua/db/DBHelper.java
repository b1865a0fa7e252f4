/*
 * Stores and reads message records (UserID, Title, Rem, Date, State) in a SQLite table named
 * messges. The database comes from AssetsDatabaseManager under the same file name, not from this
 * helper's own open calls, so the empty onCreate and onUpgrade never build or change the table.
 * Each public method fetches the database, runs one statement, and turns any thrown exception into
 * a printed stack trace and a false result, or a possibly shorter list.
 */
package com.hb.shenhua.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.hb.shenhua.bean.BaseMessges;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
	private String tag = "dbhelper";
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The name and version arguments are ignored and the fixed constants are used; only factory is
	 * kept, and it goes into a static field shared by every instance.
	 */
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, DATABASE_NAME, factory, DATABASE_VERSION);
		FACTORY = factory;
	}

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "messges.db";
	private static SQLiteDatabase.CursorFactory FACTORY = null;
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Each call asks the manager again for the database by the same fixed file name.
	 */
	private SQLiteDatabase getDataBase() {
		return AssetsDatabaseManager.getManager().getDatabase(DATABASE_NAME);
	}

	/*
	 * 查询数据
	 */
	public  List<BaseMessges> Messges_finall(String UserID){
		 SQLiteDatabase db=getDataBase();
		 List<BaseMessges> list = new ArrayList<BaseMessges>();
		// "limit 0,10" means offset 0 and at most 10 rows, so the caller gets this user's ten rows
		// with the largest Date values first.
		String sql = "select  * from messges where UserID=? order by Date DESC limit 0,10";
		// String.valueOf on a null UserID gives the text "null", so a null argument matches only
		// rows whose UserID is literally that text.
		Cursor c = db.rawQuery(sql, new String[] { String.valueOf(UserID) });
		try {
			// If a column is absent, getColumnIndex returns -1 and getString throws; the catch
			// then returns only the rows already added.
			while (c.moveToNext()) {
				BaseMessges enuminfo = new BaseMessges();
				enuminfo.setUserID((c.getString(c
						.getColumnIndex("UserID"))));
				enuminfo.setTitle((c.getString(c.getColumnIndex("Title"))));
				enuminfo.setRem((c.getString(c.getColumnIndex("Rem"))));
				enuminfo.setDate((c.getString(c.getColumnIndex("Date"))));
				enuminfo.setState(
						(c.getString(c.getColumnIndex("State"))));
				list.add(enuminfo);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/*清空数据*/
	public boolean delete_finall(){
		SQLiteDatabase db=getDataBase();
		String sql =  "delete from messges";

		// f starts true and becomes false only when execSQL throws, so true means the statement
		// ran, not that any row was affected.
		boolean f = true;

		try {
			db.execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
			f = false;

		}
		return f;
	}
	
	/*
	 * 添加数据
	 * UserID,Title,Rem,Date,State
	 */
	
	public boolean Messges_save(String UserID,String Title,String Rem,String Date,String State){
		SQLiteDatabase db=getDataBase();
		String sql = "insert into messges (UserID,Title,Rem,Date,State)" +
				"values(?,?,?,?,?)";
	
		boolean f = true;
	
		try {
			Log.e("插入成功!", "-===");
			db.execSQL(sql, new Object[] {UserID,Title,Rem,Date,State });
			
		} catch (Exception e) {
			Log.e("插入失败!", "-===");
			e.printStackTrace();
			f = false;
		}
		return f;
	    
	}
	
	
	
	
	/*
	 * 删除:删除的时候要加where限制条件
	 */
	public boolean Delete(String UserID){
		SQLiteDatabase db=getDataBase();
		// The argument is matched against the Title column, so only rows whose Title equals the
		// given text are removed.
		String sql =  "delete from messges  where Title=?";
		
		boolean f = true;

		try {
			db.execSQL(sql, new Object[] { String.valueOf(UserID) });
		} catch (Exception e) {
			e.printStackTrace();
			f = false;
		}
		return f;
   }
	
	
	
	
	/*
	 * 删除所有数据
	 */
	public boolean Delete(){
		SQLiteDatabase db=getDataBase();
		String sql =  "delete  from messges";
		
		boolean f = true;

		try {
			db.execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
			f = false;

		}
		return f;
	}	
		
	
	
	
	public boolean Update(String UserID,String State){
		SQLiteDatabase db=getDataBase();
		// Rows are picked by Title equal to the first argument; a null State is written as the
		// text "null" because of String.valueOf.
		String sql =  "update messges set State=? where Title=?";
		
		boolean f = true;

		try {
			db.execSQL(sql, new Object[] { String.valueOf(State), String.valueOf(UserID) });
		} catch (Exception e) {
			e.printStackTrace();
			f = false;

		}
		return f;
	}

}
