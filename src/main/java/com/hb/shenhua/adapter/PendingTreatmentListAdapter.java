package com.hb.shenhua.adapter;

import android.content.Context;

import java.util.List;

/**
 * 待办 rows of PendingTreatmentListActivity; each row shows its string, as the search history rows do.
 */
public class PendingTreatmentListAdapter extends SearchAdapter {

	public PendingTreatmentListAdapter(Context context, List<String> list) {
		super(context, list);
	}
}
