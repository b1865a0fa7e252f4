package com.hb.shenhua.view.wheelview;

/**
 * Wheel item selection listener
 */
public interface OnItemSelectedListenerwheelview {
	/**
	 * Callback method to be invoked when current item changed
	 * @param index the current item index
	 */
	void onItemSelected(int index);
}
