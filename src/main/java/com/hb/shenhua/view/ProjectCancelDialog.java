/*
 * Asks the user to confirm cancelling and reports the choice to the caller through a Handler.
 * onCreate sets the layout, disables cancelling by outside touch and fills in the prompt, and
 * onClick sends a message code. An empty ProjectState selects the save-to-drafts wording and code
 * 10010, while any other value selects the modify wording and 10012. The confirm button sends
 * 10011 either way.
 */
package com.hb.shenhua.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import garteLix.www.lingzhuyun.com.R;

public class ProjectCancelDialog extends Dialog implements
		android.view.View.OnClickListener {
	private Handler mprojectHandler;
	private TextView project_ok;
	private String ProjectState = "";
	private TextView project_save;
	private TextView project_cancel_tv;

	/**
	 * Leaves mprojectHandler unset and ProjectState empty, so clicks have no handler to send to.
	 */
	public ProjectCancelDialog(Context context, int theme) {
		super(context, theme);
	}

	public ProjectCancelDialog(Context context, Handler projectHandler,
			String ProjectState) {
		super(context, R.style.MyDialog);
		this.mprojectHandler = projectHandler;
		this.ProjectState = ProjectState;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_cancel_dialog);
		setCanceledOnTouchOutside(false);
		initView();
	}

	public void initView() {
		project_save =  getView(R.id.project_save);
		project_ok =  getView(R.id.project_ok);
		project_cancel_tv =  getView(R.id.project_cancel_tv);

		if (ProjectState.equals("")) {
			project_cancel_tv
					.setText("确定取消将丢失填写\n信息或保存至草稿箱?");
		} else {
			project_cancel_tv
					.setText("确定取消将丢失填写\n信息或修改至草稿箱?");
		}

		project_save.setOnClickListener(this);
		project_ok.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Neither case dismisses the dialog; that is left to whoever receives the message.
		switch (v.getId()) {
		case R.id.project_save:
			if (ProjectState.equals("")) {
				mprojectHandler.sendEmptyMessage(10010);
			} else {
				mprojectHandler.sendEmptyMessage(10012);
			}
			break;
		case R.id.project_ok:
			mprojectHandler.sendEmptyMessage(10011);
			break;
		}
	}
	/**
	 * 根据资源ID(R.id.XXX)，获取该组件
	 *
	 * @param id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public final <E extends View> E getView(int id) {
		// E is erased, so this cast only checks View; a wrong type fails as a ClassCastException
		// where the caller assigns the result.
		try {
			return (E) findViewById(id);
		} catch (ClassCastException ex) {
			throw ex;
		}
	}
}
