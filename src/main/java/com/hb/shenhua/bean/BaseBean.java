/*
 * Generic serializable record of named values in a HashMap, filled with put and read back with
 * typed getters that never throw. The numeric getters turn absence or unparsable text into 0.
 */
package com.hb.shenhua.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseBean implements Serializable{
	private Map<String, Object> _mapField = null;
	
	public BaseBean(){
		_mapField = new HashMap<String, Object>();
	}
	public void put(String key, Object value){
		_mapField.put(key, value);
	}
	public Object get(String key){
		return _mapField.get(key);
	}
	// missing keys and null values come back as an empty string
	public String getString(String key){
		// A stored String "null" also becomes "", since it prints the same as a real null.
		String result = String.valueOf(_mapField.get(key));
		if (result.equals("null"))
			result = "";
		return result;
	}
	public int getInt(String key){
		int result = 0;
		try{
			// Any stored object is turned to text before parsing: "12.5" and " 7" fail parseInt
			// and give 0, and a missing key parses "null" and gives 0.
			result = Integer.parseInt(String.valueOf(_mapField.get(key)));
		}catch(Exception ex){};
		return result;
	}
	public float getFloat(String key){
		float result = 0;
		try{
			// Unlike parseInt, parseFloat trims spaces, so " 7" yields 7.0, while "abc" still
			// yields 0.
			result = Float.parseFloat(String.valueOf(_mapField.get(key)));
		}catch(Exception ex){};
		return result;
	}
	public double getDouble(String key){
		double result = 0;
		try{
			result = Double.parseDouble(String.valueOf(_mapField.get(key)));
		}catch(Exception ex){};
		return result;
	}
}
