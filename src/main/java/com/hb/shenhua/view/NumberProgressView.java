/*
 * Draws a two-part progress bar as one horizontal line at the view's vertical center, with a
 * marker bitmap and a percentage label where the filled part ends. setProgress and setProgressbain
 * store the two percentages and invalidate. onDraw turns them into lengths out of the width left
 * after reserving room for the label, and getWidthAndHeight, rerun on each onMeasure, keeps that
 * width current. The filled part is drawn as two segments, progress then bain, followed by the
 * unfilled rest, and the label's placement depends on the size of the total.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.hb.shenhua.util.DisplayUtil;
import com.hb.shenhua.util.MyLog;
import com.hb.shenhua.util.MyUtils;

import garteLix.www.lingzhuyun.com.R;

import java.text.DecimalFormat;

/**模拟的进度view
 * */
public class NumberProgressView extends View {
	/**
	 * Percent of the first filled segment; onDraw divides it by 100.
	 */
	private float progress ;
	/**
	 * Stroke widths in dp for the filled and unfilled segments, and the label size in sp; initData
	 * converts them to pixels.
	 */
	private int paintProgressWidth = 3;
    private int paintProgressWidth2 = 2;
	private int paintTextSize = 6;
	private int paintLeftColor = 0xff67aae4;
	private int paintRightColor = 0xffaaaaaa;
	private int paintTextColor = 0xffff0077;
	private int viewWidth,viewCenterY;//当前View的宽度,当前view的中线高度
	/**
	 * Percent of the second segment, drawn right after the first; any value above 0 also switches
	 * the marker and label to their second style.
	 */
	private float bain=0;
	/**
	 * Width of the "000%" sample in paintText, subtracted from the view width so the label has
	 * room at the far end.
	 */
	private int textWidth ;//文本的宽度
	private int totalMovedLength;//总长度-（减去）文本占用的长度
	private Paint paintleft =new Paint(),paintleft2=new  Paint(),
			paintRight=new Paint(),paintText=new Paint(),paintText2=new Paint(),puan = new Paint();
	private Paint p=new Paint(),puan1 = new Paint(),puan2 = new Paint();

	private Rect rect = new Rect();
	private float textBottomY;

	/**
	 * 保留两位小数
	 */
	DecimalFormat df = new DecimalFormat("#0.00");

	private Context context;

	public NumberProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Runs from the constructor, before any measure pass, so the measured size read here is
		// still 0 until onMeasure calls getWidthAndHeight again.
		getWidthAndHeight();
		int paintProgressWidthPx = DisplayUtil.dp2px(context,
				paintProgressWidth);
        int paintProgressWidthPx2 = DisplayUtil.dp2px(context,
                paintProgressWidth2);
		int paintTextSizePx = DisplayUtil.sp2px(context, paintTextSize);

		paintleft.setColor(context.getResources().getColor(R.color.mohei));
		paintleft.setStrokeWidth(paintProgressWidthPx);
		paintleft.setAntiAlias(true);// 抗锯齿
		paintleft.setStyle(Paint.Style.FILL);

		paintleft2.setColor(context.getResources().getColor(
				R.color.huangse_textcolor3));
		paintleft2.setStrokeWidth(paintProgressWidthPx);
		paintleft2.setAntiAlias(true);// 抗锯齿
		paintleft2.setStyle(Paint.Style.FILL);

		paintRight.setColor(paintRightColor);
		paintRight.setStrokeWidth(paintProgressWidthPx2);
		paintRight.setAntiAlias(true);// 抗锯齿
		paintRight.setStyle(Paint.Style.FILL);

		paintText.setColor(paintRightColor);
		paintText.setTextSize(paintTextSizePx);
		paintText.setAntiAlias(true);
		paintText.setTypeface(Typeface.DEFAULT_BOLD);

		paintText2.setColor(context.getResources().getColor(
				R.color.huangse_textcolor3));
		paintText2.setTextSize(paintTextSizePx);
		paintText2.setAntiAlias(true);
		paintText2.setTypeface(Typeface.DEFAULT_BOLD);

		puan.setStyle(Paint.Style.FILL);
		puan.setColor(Color.WHITE);
		puan.setAntiAlias(true);// 设置画笔的锯齿效果

		puan1.setStyle(Paint.Style.STROKE);
		puan1.setColor(context.getResources().getColor(R.color.YDZZ_bg_));
		puan1.setStrokeWidth(1);
		puan1.setAntiAlias(true);// 设置画笔的锯齿效果
		puan2.setStyle(Paint.Style.STROKE);
		puan2.setColor(context.getResources().getColor(
				R.color.huangse_textcolor3));
		puan2.setStrokeWidth(1);
		puan2.setAntiAlias(true);// 设置画笔的锯齿效果
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		getWidthAndHeight();
	}

	/**
	 * 获取view的宽高
	 */
	private void getWidthAndHeight() {
		// The label is measured with a fixed four-character sample, so the reserved width does not
		// change with the value shown.
		paintText.getTextBounds("000%", 0, "000%".length(), rect);
		textWidth = rect.width();
		textBottomY = viewCenterY + rect.height() / 2;
		int viewHeight = getMeasuredHeight();
		viewWidth = getMeasuredWidth();
		viewCenterY = viewHeight / 2;
		// Example: a 400 px wide view with a 40 px sample gives 360 px, the length that 100
		// percent maps to in onDraw.
		totalMovedLength = viewWidth - textWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 算出左边部分进度的长度
		float progressFloat = progress / 100;
		float progressbian = bain / 100;
		// With totalMovedLength 360, progress 25 and bain 10, the first segment ends at 90 px and
		// the second adds 36 px, so the junction is at 126 px.
		float currentMovedbian = totalMovedLength * progressbian;
		float currentMovedLentgh = totalMovedLength * progressFloat;
		// 所占的百分比
		float shu = MyUtils.Myfloat(progress + bain);

		/** 占的百分比只有一位数的情况 */
		if (shu < 10) {
			// shu, which is progress plus bain after MyUtils.Myfloat, selects the layout. Below 10
			// the unfilled line starts half a label width past the junction, leaving a gap. The
			// marker sits just left of the junction, and the label starts about a fifth of a label
			// width to its right.
			canvas.drawLine(0, viewCenterY, currentMovedLentgh, viewCenterY,
					paintleft);
			canvas.drawLine(currentMovedLentgh, viewCenterY,
					currentMovedLentgh + currentMovedbian, viewCenterY,
					paintleft2);
			canvas.drawLine(currentMovedLentgh + currentMovedbian
					+ textWidth * 0.5f, viewCenterY, viewWidth, viewCenterY,
					paintRight);

			/**
			 * 左边挨着没超出的情况,需要注意的是，文字的down到线的距离是rect.height()*1.1f.
			 */
			if (bain > 0) {
				// 画图片，就是贴图
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian2);
				// The bitmap's top is placed 1.1 label heights above the center line so it sits
				// over the bar, and the text baseline is half a label height below the line;
				// rect.height() / 2 is integer division.
				canvas.drawBitmap(bitmap, currentMovedLentgh
						+ currentMovedbian - textWidth * 0.01f, viewCenterY
						- rect.height() * 1.1f, p);
				canvas.drawText(
						(df.format(shu)) + "%",
						currentMovedLentgh + currentMovedbian  + textWidth
								* 0.21f, viewCenterY + rect.height() / 2,
						paintText2);
			} else {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian1);
				canvas.drawBitmap(bitmap, currentMovedLentgh - textWidth*
						0.01f, viewCenterY- rect.height() * 1.1f, p);
				canvas.drawText(
						(df.format(shu)) + "%",
						currentMovedLentgh + textWidth * 0.21f, viewCenterY
								+ rect.height() / 2, paintText);
			}
		}
		/** 占的百分比只有两位数的情况 */
		else if (shu < 100) {
			// From 10 up to below 100 the unfilled line starts right at the junction, and the
			// marker and label are shifted left by about half a label width so they center on it.
			canvas.drawLine(0, viewCenterY, currentMovedLentgh, viewCenterY,
					paintleft);
			canvas.drawLine(currentMovedLentgh, viewCenterY,
					currentMovedLentgh + currentMovedbian, viewCenterY,
					paintleft2);
			canvas.drawLine(currentMovedLentgh + currentMovedbian, viewCenterY,
					viewWidth, viewCenterY, paintRight);
			/**
			 * 中间但是没超出的情况,需要注意的是，文字的down到线的距离是rect.height()*1.1f.
			 */
			if (bain > 0) {
				MyLog.i("//画图片，就是贴图");
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian2);
				canvas.drawBitmap(bitmap, currentMovedLentgh
						+ currentMovedbian - textWidth * 0.5f, viewCenterY
						- rect.height() * 1.1f, p);
				canvas.drawText(
						(df.format(shu)) + "%",
						currentMovedLentgh + currentMovedbian - textWidth
								* 0.38f, viewCenterY + rect.height() / 2,
						paintText2);
			} else {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian1);
				canvas.drawBitmap(bitmap, currentMovedLentgh
						+ currentMovedbian - textWidth * 0.5f, viewCenterY
						- rect.height() * 1.1f, p);
				canvas.drawText(
						(df.format(shu)) + "%",
						currentMovedLentgh + currentMovedbian - textWidth
								* 0.38f, viewCenterY + rect.height() / 2,
						paintText);
			}

		} else {
			// At 100 or more the label is the fixed text 100% rather than the formatted total, and
			// the unfilled line starts a full label width past the junction.
			canvas.drawLine(0, viewCenterY, currentMovedLentgh, viewCenterY,
					paintleft);
			canvas.drawLine(currentMovedLentgh, viewCenterY,
					currentMovedLentgh + currentMovedbian, viewCenterY,
					paintleft2);
			canvas.drawLine(currentMovedLentgh + currentMovedbian + textWidth,
					viewCenterY, viewWidth, viewCenterY, paintRight);

			// In every branch a positive bain picks the progressbian2 bitmap and paintText2;
			// otherwise progressbian1 and paintText are used.
			if (bain > 0) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian2);
				canvas.drawBitmap(bitmap, currentMovedLentgh
						+ currentMovedbian - textWidth * 0.55f, viewCenterY
						- rect.height() * 1.1f, p);
				canvas.drawText("100%", currentMovedLentgh + currentMovedbian
						- textWidth * 0.3f, viewCenterY + rect.height() / 2,
						paintText2);
			} else {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.progressbian1);
				canvas.drawBitmap(bitmap, currentMovedLentgh
						+ currentMovedbian - textWidth * 0.55f, viewCenterY
						- rect.height() * 1.1f, p);
				canvas.drawText("100%", currentMovedLentgh + currentMovedbian
						- textWidth * 0.3f, viewCenterY + rect.height() / 2,
						paintText);
			}
		}

	}

	/**
	 * 设置进度
	 * 
	 * @param progress
	 *            progress
	 */
	public void setProgress(float progress) {
		this.progress = progress;

		// 重新绘制View，调用 onDraw(Canvas canvas)，切记不可在子线程中直接调用
		invalidate();
	}

	/**
	 * 设置进度
	 * 
	 * @param bain
	 *            bain
	 */
	public void setProgressbain(float bain) {
		this.bain = bain;
		// 重新绘制View，调用 onDraw(Canvas canvas)，切记不可在子线程中直接调用
		invalidate();

	}
	/**
	 * 获取当前进度
	 * 
	 * @return progress
	 */
	public float getProgress() {
		// Returns only the first segment; bain is not included.
		return progress;
	}

}
