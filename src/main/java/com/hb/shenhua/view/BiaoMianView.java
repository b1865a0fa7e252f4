/*
 * Draws a line chart of twelve values with a gradient-filled area under the line, a dashed grid,
 * point markers and axis labels. Callers hand over values, x labels and an index to highlight
 * through setData, which stores the lists and calls invalidate; setTextSize can fix the label
 * size. Each onDraw recomputes min and max and derives three y-axis labels from the max. initData
 * then turns the size stored by onMeasure and the text metrics into margins and pixel scales,
 * which every draw helper reads from shared fields. A value v is drawn at y = viewHeight -
 * marginBottom - v*heightInterval, so zero sits on the x axis and maxV on the top margin.
 */
package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.hb.shenhua.util.DisplayUtil;
import com.hb.shenhua.util.MyLog;

import garteLix.www.lingzhuyun.com.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BiaoMianView extends View{
	private TextPaint FontPaint;
	private float viewHeight = 0;
	private float viewWidth = 0;
	private float marginLeft,marginRight,marginTop,marginBottom;//折线图距离上下左右边框距离
	private Context mContext;
	/**
	 * Twelve zeros, so the chart can be drawn before setData is called; drawRect reads indices 0
	 * to 11 directly, so any list put here must hold at least twelve values.
	 */
	private List<Double> dates = new ArrayList<Double>() {{ add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);add(0.0);}};
	/**
	 * One label per x position; its size also sets the horizontal spacing in initData, and it must
	 * have at least two entries so that size minus one is not zero.
	 */
	private List<String> Xname = new ArrayList<String>() {{ add("11");add("12");add("01");add("02");add("03");add("04");add("05");add("06");add("07");add("08");add("09");add("10");}};
	/**
	 * Rebuilt on every onDraw with three tick values, then read by drawY.
	 */
	private List<Integer> Yname;
	private float textSize = 0,titleSize;// 字体大小
	private int fillCircleRadio = 14;
	private int strokeCircleRadio = 16;
	private int lineSize = 10;
	private int fillPointSize = 5;
	private int strokePointSize = 10;
	/**
	 * Pixels between neighbouring x positions and pixels per data unit; both are recomputed by
	 * initData before each draw.
	 */
	private float widthInterval = 1;
	private float heightInterval = 1;
	/**
	 * maxV is the value mapped to the top of the plot area; onDraw overwrites both from the data
	 * before use.
	 */
	private Double maxV = 80.0, minV = 0.0;
	/**
	 * Index of the point drawn with a ring; -1 matches no index, so no point is highlighted.
	 */
	private int stort = -1;//突出显示数据中的某一点
	public BiaoMianView(Context mContext,AttributeSet attrs,int defStyle){
		super(mContext,attrs,defStyle);
		this.mContext = mContext;	
	}
	public BiaoMianView(Context mContext) {
		this(mContext,null);
		this.mContext = mContext;
	}
	public BiaoMianView(Context mContext,AttributeSet attrs) {
		this(mContext,attrs,0);
		this.mContext = mContext;
	}
	
	/**
	 * Only the first two arguments are stored; if either stored size is zero, initData replaces
	 * both with viewWidth/36 on the next draw.
	 */
	public void setTextSize(int Size,int S_size,int x_Size,int y_size){//设置字体大小
		textSize = Size;
		titleSize = S_size;
	}
	
	/**
	 * Null or empty input leaves the current data untouched. Otherwise the view keeps references
	 * to the caller's lists rather than copies, and shu selects the highlighted point.
	 */
	public void setData(List<Double> date,List<String> xname,int shu){
			if(date == null || date.size() == 0 || xname == null || xname.size() == 0){
				return;
			}else{
				// Clears the old lists in place before dropping them, which also empties them for
				// any other holder of those lists.
				if(Xname != xname) Xname.clear();
				if(dates != date) dates.clear();
				Xname = xname;
				dates = date;
				stort = shu;
				minV = Collections.min(dates);
				maxV = Collections.max(dates);
				
				invalidate();
				MyLog.i("xname.size()>>>>>>>"+xname.size());
			}
	}
	
	/**
	 * Order matters here: the y labels and maxV must be settled before initData, because
	 * heightInterval is plot height divided by maxV.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		this.clearCanvas(canvas);
		minV = Collections.min(dates);
		maxV = Collections.max(dates);
		Yname = new ArrayList<Integer>();
		// Above 20 the labels come from quarters of the real maximum, and maxV stays at that
		// maximum.
		if(maxV > 20){
			// Each of z, 2z and 3z is rounded to a multiple of five: a one-digit value becomes 10
			// if above 5, else 5.
			int z = (int) (maxV/4);
			int Yn0,Yn1,Yn2;
			
			if(String.valueOf(z).length() < 2){
				if(z > 5){
					Yn0 = 10;
				}else{
					Yn0 = 5;
				}
			}else{
				// For two or more digits, the last digit is dropped and 10 is added when it was
				// above 5, otherwise 5. Example: maxV=100 gives z=25, so the labels are 25 (last
				// digit 5 gives 20+5), 55 (50 gives 50+5) and 75.
				if(Integer.parseInt(String.valueOf(z).substring(String.valueOf(z).length()-1)) > 5){
					Yn0 = (10*Integer.parseInt(String.valueOf(z).substring(0,String.valueOf(z).length()-1))) + 10;
				}else{
					Yn0 = (10*Integer.parseInt(String.valueOf(z).substring(0,String.valueOf(z).length()-1))) + 5;
				}
			}
			if(String.valueOf(2*z).length() < 2){
				if(2*z > 5){
					Yn1 = 10;
				}else{
					Yn1 = 5;
				}
			}else{
				if(Integer.parseInt(String.valueOf(2*z).substring(String.valueOf(2*z).length()-1)) > 5){
					Yn1 = (10*Integer.parseInt(String.valueOf(2*z).substring(0,String.valueOf(2*z).length()-1))) + 10;
				}else{
					Yn1 = (10*Integer.parseInt(String.valueOf(2*z).substring(0,String.valueOf(2*z).length()-1))) + 5;
				}
			}
			if(String.valueOf(3*z).length() < 2){
				if(3*z > 5){
					Yn2 = 10;
				}else{
					Yn2 = 5;
				}
			}else{
				if(Integer.parseInt(String.valueOf(3*z).substring(String.valueOf(3*z).length()-1)) > 5){
					Yn2 = (10*Integer.parseInt(String.valueOf(3*z).substring(0,String.valueOf(3*z).length()-1))) + 10;
				}else{
					Yn2 = (10*Integer.parseInt(String.valueOf(3*z).substring(0,String.valueOf(3*z).length()-1))) + 5;
				}
			}
			Yname.add(Yn0);
			Yname.add(Yn1);
			Yname.add(Yn2);
		}else{
			// At 20 or below the axis is fixed at 0..20 with labels 5, 10 and 15, which also keeps
			// maxV from being zero in the heightInterval division.
			Yname.add(5);
			Yname.add(10);
			Yname.add(15);
			maxV = 20.0;
		}
		
		this.initData();
		drawDetail(canvas);
	}
	
	/**************************画图*******************************/
	private void drawDetail(Canvas canvas) {
		// textSize stays zero when initData ran with viewWidth still zero, so nothing is drawn
		// before the view has been measured.
		if (dates == null || dates.size() == 0 || textSize == 0) {
			return;
		} else {
			drawRect(canvas);
			this.drewTable(canvas);
			this.drawFoldLine(canvas);
			this.drawCircle(canvas);
			this.drawY(canvas);
			this.drawX(canvas);
		}
	}
	
	private void drawRect(Canvas canvas) {//画折线下方的渐变填充区域
		Paint paintFoldLine = new Paint();
		Path pathFoldLine = new Path();
		float sPointWidth1 = marginLeft + 0 * widthInterval;
		// The fill starts at the minimum value's height, pushed strokeCircleRadio pixels further
		// down, so the area reaches a little below the lowest point.
		float sPointHeight1 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(minV*heightInterval)) + strokeCircleRadio;
		pathFoldLine.moveTo(sPointWidth1, sPointHeight1);
		
		float sPointWidth2 = marginLeft + 0 * widthInterval;
		float sPointHeight2;
		// Values above maxV are clamped to the top; since maxV is the data maximum or 20, this
		// only guards the top edge.
		if(dates.get(0) > maxV){
			sPointHeight2 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight2 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(0)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth2, sPointHeight2 );
		float sPointWidth3 = marginLeft + 1 * widthInterval;
		float sPointHeight3;
		if(dates.get(1) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(1)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		float sPointWidth4 = marginLeft + 2 * widthInterval;
		float sPointHeight4;
		if(dates.get(2) > maxV){
			sPointHeight4 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight4 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(2)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth4, sPointHeight4);
		
		sPointWidth3 = marginLeft + 3 * widthInterval;
		if(dates.get(3) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(3)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 4 * widthInterval;
		if(dates.get(4) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(4)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 5 * widthInterval;
		if(dates.get(5) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(5)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 6 * widthInterval;
		if(dates.get(6) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(6)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 7 * widthInterval;
		if(dates.get(7) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(7)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 8 * widthInterval;
		if(dates.get(8) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(8)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 9 * widthInterval;
		if(dates.get(9) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(9)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 10 * widthInterval;
		if(dates.get(10) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(10)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		sPointWidth3 = marginLeft + 11 * widthInterval;
		if(dates.get(11) > maxV){
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(maxV*heightInterval));
		}else{
			sPointHeight3 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(dates.get(11)*heightInterval));
		}
		pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
		
		// Closes the shape by dropping from the last point, index 11, back to the same lowered
		// baseline.
		float sPointWidth12 = marginLeft + 11 * widthInterval;
		float sPointHeight12 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(minV*heightInterval)) + strokeCircleRadio;
		pathFoldLine.lineTo(sPointWidth12, sPointHeight12);
		pathFoldLine.close();
		// Collections.max returns one of the list's own elements, so the reference comparison
		// below finds its index.
		Double zuiD = Collections.max(dates);
		LinearGradient lg = null;
		for (int j = 0; j < dates.size(); j++){
			if(dates.get(j)==zuiD){
				Double height10 = dates.get(j)*heightInterval;
				float sPointHeight10 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(height10));
				MyLog.i(marginLeft + j * widthInterval+">>>>" + sPointHeight10);
				// The vertical gradient runs from white at the fill bottom to the accent colour at
				// the highest point, mirrored beyond those ends.
				lg = new LinearGradient(marginLeft + j * widthInterval, sPointHeight1, marginLeft + j * widthInterval, sPointHeight10, Color.WHITE, getResources().getColor(R.color.Biaoshe_color2),Shader.TileMode.MIRROR);
				break;
			}
		}
		paintFoldLine.setShader(lg);
		canvas.drawPath(pathFoldLine, paintFoldLine);
	}
	
	/**
	 * Each label is centred on its x position, and its baseline sits below the axis by three times
	 * half the text height in integer pixels, e.g. a height of 20 gives 40/4*3 = 30.
	 */
	private void drawX(Canvas canvas) {//绘制折线图的X轴的坐标名称
		if (Xname == null || Xname.size() == 0 || textSize == 0) {
		} else {
			Paint paint = new Paint();
			paint.setColor(getResources().getColor(R.color.actionsheet_gray));
			paint.setTextSize(textSize);
			paint.setStrokeWidth(1.0f);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			for (int i = 0; i < Xname.size(); i++) {
				String num = String.valueOf(Xname.get(i));
				// Centring uses the width measured at titleSize, while the paint draws at
				// textSize; the two are equal unless setTextSize set them apart.
				float sPointWidth = marginLeft + i * widthInterval
						- getTextWidth(titleSize, num) / 2;
				int height = (getTextHeight(titleSize, num) * 2 / 4) * 3;
				float sPointHeight = viewHeight - marginBottom + height;
				canvas.drawText(num, sPointWidth, sPointHeight, paint);
			}
		}
	}
	
	/**
	 * Labels sit just right of the y axis, a quarter of their own width in, at the height of their
	 * value, raised by a quarter of the text height.
	 */
	private void drawY(Canvas canvas) {//绘制折线图的Y轴的坐标名称
		if ( dates == null || dates.size() == 0 || textSize == 0) {
		} else {
			Paint paint = new Paint();
			paint.setColor(getResources().getColor(R.color.actionsheet_gray));
			paint.setTextSize(textSize);
			paint.setStrokeWidth(1.0f);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			for (int i = 0; i < Yname.size(); i++) {
				String num = String.valueOf(Yname.get(i));
				float sPointWidth = marginLeft + getTextWidth(titleSize, num)/4;
				// Labels are placed at their rounded value, not at the grid lines, which are at
				// exact quarters of maxV; with maxV=100 the label 55 sits above the 50 line.
				Double height = (double) (Yname.get(i)*heightInterval);
				float sPointHeight = viewHeight - marginBottom - Float.parseFloat(String.valueOf(height))
						- (getTextHeight(titleSize, num)) / 4;
				canvas.drawText(num, sPointWidth, sPointHeight, paint);
			}
		}
	}
	
	/**
	 * One stroked path joins every value in list order, using the same clamping and y mapping as
	 * drawRect.
	 */
	private void drawFoldLine(Canvas canvas) {//画折线
		Paint paintFoldLine = new Paint();
		paintFoldLine.setColor(getResources().getColor(R.color.Biaoshe_color));
		paintFoldLine.setStrokeWidth(lineSize);
		paintFoldLine.setAntiAlias(true);
		paintFoldLine.setStyle(Paint.Style.STROKE);
		Path pathFoldLine = new Path();
				
		float sPointWidth1 = marginLeft + 0 * widthInterval;
		Double height1;
		if(dates.get(0) > maxV){
			height1 = maxV*heightInterval;
		}else{
			height1 = dates.get(0)*heightInterval;
		}	
		float sPointHeight1 = viewHeight - marginBottom - Float.parseFloat(String.valueOf(height1));
		pathFoldLine.moveTo(sPointWidth1, sPointHeight1);
		
		for (int i = 1; i < dates.size(); i++) {
			float sPointWidth = marginLeft + i * widthInterval;
			Double height;
			if(dates.get(i) > maxV){
				height = maxV*heightInterval;
			}else{
				height = dates.get(i) * heightInterval;
			}	
			float sPointHeight = viewHeight - marginBottom - Float.parseFloat(String.valueOf(height));
			pathFoldLine.lineTo(sPointWidth, sPointHeight);
		}
		canvas.drawPath(pathFoldLine, paintFoldLine);
	}
	
	/**
	 * Every point gets a filled dot; the stort point instead gets a dot of strokeCircleRadio with
	 * a ring in the second colour on top.
	 */
	private void drawCircle(Canvas canvas) {// 折线点
		Paint fillPaint = new Paint();
		fillPaint.setColor(getResources().getColor(R.color.Biaoshe_color));
		fillPaint.setStrokeWidth(fillPointSize);
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		
		Paint fillPaintWhite = new Paint();
		fillPaintWhite.setColor(getResources().getColor(R.color.Biaoshe_color));
		fillPaintWhite.setStrokeWidth(strokePointSize);
		fillPaintWhite.setAntiAlias(true);
		fillPaintWhite.setStyle(Paint.Style.FILL);
		
		Paint paintStroke = new Paint();
		paintStroke.setColor(getResources().getColor(R.color.Biaoshe_color2));
		paintStroke.setStrokeWidth(strokePointSize);
		paintStroke.setAntiAlias(true);
		paintStroke.setStyle(Paint.Style.STROKE);

		for (int i = 0; i < dates.size(); i++) {
			float sPointWidth = marginLeft + i * widthInterval;
			Double height;
			if(dates.get(i) > maxV){
				height = maxV*heightInterval;
			}else{
				height = dates.get(i) * heightInterval;
			}	
			float sPointHeight = viewHeight - marginBottom - Float.parseFloat(String.valueOf(height));
			// Both radii are set to 3dp in initData, so the highlighted point differs by its ring
			// rather than its size.
			if(i != stort){
				canvas.drawCircle(sPointWidth, sPointHeight, fillCircleRadio, fillPaint);// 绘制实心圆
			}else{
				canvas.drawCircle(sPointWidth, sPointHeight, strokeCircleRadio, fillPaintWhite);
				canvas.drawCircle(sPointWidth, sPointHeight, strokeCircleRadio, paintStroke);// 绘制空心环
			}
		}
	}
	
	/**
	 * Draws a solid x axis, dashed horizontal lines at one, two and three quarters of maxV, a
	 * solid y axis and dashed verticals at every x position, each vertical reaching maxV.
	 */
	private void drewTable(Canvas canvas) {// 绘制表格
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(getResources().getColor(R.color.actionsheet_gray));
		paint.setStrokeWidth(2);
		paint.setAntiAlias(true);
		
		Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint2.setColor(getResources().getColor( R.color.app_bg_));
		// Dash pattern of 4 pixels on and 2 off, shifted by 1.
		PathEffect effects = new DashPathEffect(new float[]{4,2},1); 
	    paint2.setPathEffect(effects); 
		paint2.setStrokeWidth(1);
		paint2.setAntiAlias(true);
		/***************************** 画横线 ******************************/
		canvas.drawLine(marginLeft, viewHeight - marginBottom
				, viewWidth - marginRight
				, viewHeight - marginBottom, paint);// 画x轴
		for (int i = 0; i < 4; i++) {
			Double height = ((maxV/4) *heightInterval*i);
			float sPointHeight = Float.parseFloat(String.valueOf(height));
			// At i = 0 the loop draws the solid x axis a second time, so only three dashed lines
			// are added.
			if(i == 0){
				canvas.drawLine(marginLeft, viewHeight - marginBottom
						, viewWidth - marginRight
						, viewHeight - marginBottom, paint);// 画x轴
			}else {
				canvas.drawLine(marginLeft, viewHeight - marginBottom
						- sPointHeight, viewWidth - marginRight
						, viewHeight - marginBottom
						- sPointHeight, paint2);// 画x轴平行线
			}
		}
		/*****************************竖线******************************/
		for (int i = 0; i < Xname.size(); i++) {
			// Each vertical lines up with a data point, since both use marginLeft +
			// i*widthInterval.
			if(i == 0){
				Double height = maxV*heightInterval;
				float sPointHeight = Float.parseFloat(String.valueOf(height));
				float width = (i * widthInterval);
				canvas.drawLine(marginLeft + width, viewHeight - marginBottom
						, marginLeft + width, viewHeight - marginBottom
						- sPointHeight, paint);// 画y轴
			}else {
				Double height = maxV*heightInterval;
				float sPointHeight = Float.parseFloat(String.valueOf(height));
				float width = (i * widthInterval);
				canvas.drawLine(marginLeft + width, viewHeight - marginBottom
						, marginLeft + width, viewHeight - marginBottom
						- sPointHeight, paint2);// 画y轴平行线
			}
		}
	}

	/**
	 * Stores the measured size for initData; onDraw uses whatever was stored by the last measure.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = this.getMeasuredWidth();
		viewHeight = this.getMeasuredHeight();
	}

	/**
	 * Runs on every draw, converting marker and line sizes from dp to pixels and deriving the
	 * layout.
	 */
	private void initData() {
		lineSize = DisplayUtil.dp2px(mContext,0.5f);
		fillCircleRadio = DisplayUtil.dp2px(mContext,3f);
		strokeCircleRadio = DisplayUtil.dp2px(mContext, 3f);
		fillPointSize = DisplayUtil.dp2px(mContext, 1.5f);
		strokePointSize = DisplayUtil.dp2px(mContext, 1.5f);
		
		// The default label size follows the width, e.g. a 720 px wide view gets 20 px text.
		if (textSize == 0 || titleSize == 0) {
			textSize = viewWidth / 36.0f;
			titleSize = textSize;
		}
		// The side margins are the width of a two-character string, which leaves room for the y
		// labels.
		marginLeft = getTextWidth(textSize, "事项");//左边距
		marginRight = getTextWidth(textSize, "事项");//右边距

		// The top and bottom margins are twice a text height, which leaves room for the x labels
		// under the axis.
		marginTop = getTextHeight(titleSize, "待办事项") * 2;// 上边距
		marginBottom = getTextHeight(titleSize, "待办事项") * 2;// 下边距
		// The first point sits at marginLeft and the last at viewWidth - marginRight.
		widthInterval = ((viewWidth - marginLeft - marginRight)/(Xname.size() - 1));
		// Example: viewHeight 400 with 40 px margins and maxV 80 gives 320/80 = 4 px per unit.
		heightInterval = ((viewHeight - marginTop - marginBottom) / (Float.parseFloat(String.valueOf(maxV))));
	}

	/**
	 * Shares one lazily created TextPaint with getTextHeight, and resets its size on each call.
	 */
	private float getTextWidth(float Size, String text) {
		if (FontPaint == null) {
			FontPaint = new TextPaint();
		}
		FontPaint.setTextSize(Size);
		return FontPaint.measureText(text);
	}

	private int getTextHeight(float Size, String text) {
		if (FontPaint == null) {
			FontPaint = new TextPaint();
		}
		FontPaint.setTextSize(Size);
		Rect bounds = new Rect();
		FontPaint.getTextBounds(text, 0, text.length(), bounds);
		// Adds the part below the baseline to the full height of the bounds, so the result is
		// larger than the glyph height whenever the text reaches below the baseline.
		return bounds.bottom + bounds.height();
	}

	/**
	 * Paints fully transparent black over the canvas before the chart is drawn.
	 */
	private void clearCanvas(Canvas canvas) {// 清空界面
		canvas.drawARGB(0, 0, 0, 0);
	}
	
}
