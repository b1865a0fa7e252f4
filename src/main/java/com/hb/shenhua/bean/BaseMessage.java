package com.hb.shenhua.bean;

/**
 * A message or announcement. Announcements are read from an answer row under keys named like the
 * fields (Intro and Content arrive DES-encrypted); local messages are filled in through the
 * setters.
 */
public class BaseMessage extends BaseBean {
	private static final long serialVersionUID = 1L;

	private String ID;// 主键
	private String Title;// 标题
	private String Intro;// 简介
	private String Content;// 内容
	private String AddTime;// 时间
	private String ImageUrl;// 图片
	private String StateName;// 未读/已读
	private String Remark;// 消息内容

	public BaseMessage() {
	}

	public BaseMessage(BaseBean baseBean) {
		this.ID = baseBean.getString("ID");
		this.Title = baseBean.getString("Title");
		this.Intro = baseBean.getString("Intro");
		this.Content = baseBean.getString("Content");
		this.AddTime = baseBean.getString("AddTime");
		this.ImageUrl = baseBean.getString("ImageUrl");
		this.StateName = baseBean.getString("StateName");
		this.Remark = baseBean.getString("Remark");
	}

	public String getID() {
		return ID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getIntro() {
		return Intro;
	}

	public String getContent() {
		return Content;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public String getStateName() {
		return StateName;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}
}
