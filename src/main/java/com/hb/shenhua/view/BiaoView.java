/*
 * Draws a four-column area and line chart. Each value in dates becomes a point, with a
 * gradient-filled area under the first four points, a polyline, white circles, numeric labels
 * above the points, dashed vertical separators and text labels from Xname under the baseline.
 * setData swaps the lists and requests a redraw. onDraw raises the scale maximum to at least 20,
 * then initData derives margins, column spacing and per-unit height from the size stored by
 * onMeasure, and drawDetail paints the layers back to front. All text metrics come from one lazily
 * created TextPaint shared by getTextWidth and getTextHeight.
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

/**
 * 画表格的
 */
public class BiaoView extends View{
    /**
     * Shared measuring paint, created on first use; its size is reset on every measurement call.
     */
    private TextPaint FontPaint;
    private Context mContext;
    //总高度
    private float viewHeight = 0;

    //总宽度
    private float viewWidth = 0;

  //字体的大小
    private float textSize = 0;
    /**
     * Size used for measuring label widths and heights; initData sets it equal to textSize
     * whenever either one is zero.
     */
    private float titleSize;

	/**
	 * These pixel defaults are replaced by dp conversions in initData on every draw, so they only
	 * matter before the first onDraw.
	 */
	private int fillCircleRadio = 14;
	private int strokeCircleRadio = 16;
	private int lineSize = 10;

	private int fillPointSize = 5;
    private int strokePointSize = 10;

    //左间距
    private float marginLeft;
    //右间距
    private float marginRight;
    //上间距
    private float marginTop;
    //下间距
    private float marginBottom;
    //横轴间隔
    private float widthInterval;

    //纵轴间隔
    private float heightInterval;

    //最大值
    private Double maxV = 0.0;

    /**
     * Four zero entries let the chart draw before setData is called. drawRect2 reads indices 0 to
     * 3, so it skips the area fill when this list holds fewer than four values.
     */
    private List<Double>dates = new ArrayList<Double>() {
        {
            add(0.0);
            add(0.0);
            add(0.0);
            add(0.0);

        }

    };

    /**
     * One label per column. drawCircle loops over these labels but reads dates by the same index,
     * so it stops at whichever list is shorter.
     */
    private List<String> Xname = new ArrayList<String>() {
        {
            add("我的待办");
            add("我的已办");
            add("我发起的");
            add("待办新增");
        }
    };
	
	/**
	 * The other constructors chain into this one; mContext is kept for the dp conversions in
	 * initData.
	 */
	public BiaoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        mContext = context;
    }
	
	public BiaoView(Context context) {
		this(context, null);
        mContext = context;
    }

	public BiaoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
        mContext = context;
    }

  //自定义设置文字大小
	public void setTextSize(int textSize ,int titleSize,int width,int height) {
	    // Sizes set here survive initData only while both are non-zero; a zero in either makes
	    // initData recompute both from the view width.
	    this.textSize = textSize;
	    this.titleSize=titleSize;
    }

    /**
     * A null or empty list is ignored and the previous data stays. Otherwise both lists are
     * replaced together and maxV is taken from the new values, e.g. [3.0, 12.5, 7.0, 0.0] gives
     * 12.5, before invalidate schedules onDraw.
     */
    public void setData(List<Double>date,List<String> Xname) {
        if (date==null||date.size()==0){
            return;
        }
        this.Xname =Xname;
        this.dates = date;

	    maxV= Collections.max(dates);
	    MyLog.i("maxV>>>>" + maxV);

        invalidate();
    }
	
	@Override
    protected void onDraw(Canvas canvas) {
        clearCanvas(canvas);
        // Recomputed here because the default list is drawn without setData ever running. Values
        // up to 20 are scaled against 20, so data [3, 5, 2, 1] fills only a quarter of the plot
        // height instead of stretching 5 to the top.
        maxV= Collections.max(dates);
        if (maxV>20){

        }else {
            maxV=(double) 20;
        }

        // initData must follow the maxV adjustment because heightInterval divides by it.
        initData();
        drawDetail(canvas);
    }
	
	/**
     * 绘制表格
     * @param canvas
     */
    private void drawDetail(Canvas canvas) {
        // textSize stays 0 when initData ran with viewWidth 0 (0 / 36 = 0), so nothing is drawn
        // before the view has been measured.
        if (dates == null || dates.size() == 0 || textSize==0) {
            return;
        }

        //画 面积图形
        drawRect2(canvas);
        //画表格
        drewTable(canvas);

        //绘制折线
        drawFoldLine(canvas);

        //绘制圆点
        drawCircle(canvas);

        //绘制纵坐标
        drawY(canvas);

        //绘制横坐标
        drawX(canvas);
    }
    /**
     * 画渐变色面积
     */
    private void drawRect(Canvas canvas) {
        for (int i=0;i < dates.size();i++){
            if (i!=dates.size()-1) {
                Paint paintFoldLine = new Paint();
                Path pathFoldLine = new Path();
                //最左下角点
                float sPointWidth1 = marginLeft + i * widthInterval;
                float sPointHeight1 = viewHeight - marginBottom;
                pathFoldLine.moveTo(sPointWidth1, sPointHeight1);
                //圆点1
                float sPointWidth2 = marginLeft + i * widthInterval;
                String heighty2 = String.valueOf(dates.get(i) * heightInterval);
                float f2 = Float.parseFloat(heighty2);
                float sPointHeight2 = viewHeight - marginBottom - f2 - strokeCircleRadio;
                pathFoldLine.lineTo(sPointWidth2, sPointHeight2);
                //圆点2
                float sPointWidth3 = marginLeft + (i+1) * widthInterval;
                String height3 = String.valueOf(dates.get(i + 1) * heightInterval);
                float f3 = Float.parseFloat(height3);
                float sPointHeight3 = viewHeight - marginBottom - f3 - strokeCircleRadio;
                pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
                //最右下角点
                float sPointWidth4 = marginLeft + (i+1) * widthInterval;
                float sPointHeight4 = viewHeight - marginBottom;
                pathFoldLine.lineTo(sPointWidth4, sPointHeight4);
                pathFoldLine.close();
                LinearGradient lg = null;
                if (dates.get(i) > dates.get(i + 1)) {
                    lg = new LinearGradient(sPointWidth1, sPointHeight1, sPointWidth2, sPointHeight2, Color.WHITE,
                            getResources().getColor(R.color.Biaoshe_color2), Shader.TileMode.MIRROR);
                } else {
                    lg = new LinearGradient(sPointWidth4, sPointHeight4, sPointWidth3, sPointHeight3, Color.WHITE,
                            getResources().getColor(R.color.Biaoshe_color2), Shader.TileMode.MIRROR);
                }
                paintFoldLine.setShader(lg);
                canvas.drawPath(pathFoldLine, paintFoldLine);
            }
            }
        }


    /**
     * Builds one closed polygon from the baseline under column 0, up through the points of values
     * 0 to 3, and back down to the baseline under column 3, so only the first four values are
     * filled even when more are plotted.
     */
    private void drawRect2(Canvas canvas) {
        if (dates.size() < 4) {
            return;
        }
        int i=0;
            Paint paintFoldLine = new Paint();
            Path pathFoldLine = new Path();
            //最左下角点
            float sPointWidth1 = marginLeft + i * widthInterval;
            float sPointHeight1 = viewHeight - marginBottom;
            pathFoldLine.moveTo(sPointWidth1, sPointHeight1);
            //圆点1
            float sPointWidth2 = marginLeft + i * widthInterval;
            // The double product is turned into a float through its decimal text; the other draw
            // methods convert the same way.
            String heighty2 = String.valueOf(dates.get(i) * heightInterval);
            float f2 = Float.parseFloat(heighty2);
            // Each point is lifted by strokeCircleRadio above its scaled height so a zero value's
            // circle rests on the baseline; the line, circles and labels use the same offset, so
            // they line up with this fill.
            float sPointHeight2 = viewHeight - marginBottom - f2 - strokeCircleRadio;
            pathFoldLine.lineTo(sPointWidth2, sPointHeight2);
            //圆点2
            float sPointWidth3 = marginLeft +1 * widthInterval;
            String height3 = String.valueOf(dates.get(1) * heightInterval);
            float f3 = Float.parseFloat(height3);
            float sPointHeight3 = viewHeight - marginBottom - f3 - strokeCircleRadio;
            pathFoldLine.lineTo(sPointWidth3, sPointHeight3);
        //圆点3
        float sPointWidth4 = marginLeft + 2 * widthInterval;
        String height4 = String.valueOf(dates.get(2) * heightInterval);
        float f4 = Float.parseFloat(height4);
        float sPointHeight4 = viewHeight - marginBottom - f4 - strokeCircleRadio;
        pathFoldLine.lineTo(sPointWidth4, sPointHeight4);
        //圆点4
        float sPointWidth5 = marginLeft + 3 * widthInterval;
        String height5 = String.valueOf(dates.get(3) * heightInterval);
        float f5 = Float.parseFloat(height5);
        float sPointHeight5 = viewHeight - marginBottom - f5 - strokeCircleRadio;
        pathFoldLine.lineTo(sPointWidth5, sPointHeight5);

            //最右下角点
            float sPointWidth6 = marginLeft + 3 * widthInterval;
            float sPointHeight6= viewHeight - marginBottom;
            pathFoldLine.lineTo(sPointWidth6, sPointHeight6);
            pathFoldLine.close();
            LinearGradient lg = null;

        // Collections.max returns an element of the list itself, so the reference comparison below
        // finds that same object and stops at its first position.
        Double zuiD =Collections.max(dates);
               for (int j=0;j<dates.size();j++){
                   if (dates.get(j)==zuiD){
                       String heighty10 = String.valueOf(dates.get(j) * heightInterval);
                       float f10 = Float.parseFloat(heighty10);
                       float sPointHeight10 = viewHeight - marginBottom- f10 - strokeCircleRadio;
                       //起始点（x1,y1),终点（x2,y2）
                       lg = new LinearGradient(marginLeft + j * widthInterval, viewHeight- marginBottom,
                                               marginLeft + j * widthInterval, sPointHeight10, Color.WHITE,
                               getResources().getColor(R.color.Biaoshe_color2), Shader.TileMode.MIRROR);

                       break;
                   }
               }

            // The gradient runs vertically from white at the baseline to Biaoshe_color2 at the
            // highest point, which is also the top of the polygon, so the full color appears only
            // at the peak.
            paintFoldLine.setShader(lg);
            canvas.drawPath(pathFoldLine, paintFoldLine);
        }



    /**
     * 绘制X轴
     * @param canvas
     */
    private void drawX(Canvas canvas) {
        // Labels are centered horizontally on each column position and follow Xname's indices,
        // independent of how many values dates holds.
        if (Xname == null || Xname.size() == 0 || textSize==0) {
            return;
        }
        //根据X数量 绘制长度
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.black));
        paint.setTextSize(textSize);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < Xname.size(); i++) {
            String num = String.valueOf(Xname.get(i));
            // Widths and heights are measured at titleSize while the paint draws at textSize; the
            // two match unless setTextSize gave different values.
            float width = getTextWidth(titleSize, num);
            //返回x坐标
            float sPointWidth=  marginLeft + i * widthInterval-width/2;
            int height = getTextHeight(titleSize, num);

            // The offset uses integer arithmetic: a text height of 15 gives 15*2 = 30, 30/4 = 7,
            // 7*3 = 21 px below the baseline.
            float sPointHeight= viewHeight -marginBottom+height*2/4*3;
            canvas.drawText(num, sPointWidth, sPointHeight, paint);
        }
    }

    /**
     * 绘制y轴
     * @param canvas
     */
    private void drawY(Canvas canvas) {
        // Checks Xname but loops over dates, drawing one number per value.
        if (Xname == null || Xname.size() == 0 || textSize==0) {
            return;
        }
        //根据Y数量 绘制长度
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.black));
        paint.setTextSize(textSize);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dates.size(); i++) {
            // The label drops the fraction by casting, so 7.8 shows as 7.
            int num = (int)Double.parseDouble(String.valueOf(dates.get(i)));


            //返回x坐标
            float sPointWidth = 0;
            sPointWidth = marginLeft + i * widthInterval-getTextWidth(titleSize, String.valueOf(num)) / 2;
            String heighty = String.valueOf(dates.get(i) * heightInterval);
            float f = Float.parseFloat(heighty);
            // Places the number above its point by twice the circle radius plus the text's
            // measured height, so it clears the circle outline.
            float sPointHeight=viewHeight -marginBottom-f- 2*strokeCircleRadio-getTextHeight(titleSize, String.valueOf(num));
            MyLog.i("数字字体的样式 "+sPointWidth+"的样式 "+sPointHeight);
            canvas.drawText(String.valueOf(num), sPointWidth, sPointHeight, paint);
        }
    }

    /**
     * 绘制折线
     * @param canvas
     */
    private void drawFoldLine(Canvas canvas) {
        // Reads dates.get(0) without a check; drawDetail returns before this when dates is empty.
        // One path joins every value from left to right and is stroked once in Biaoshe_color with
        // width lineSize.
        Paint paintFoldLine = new Paint();
        paintFoldLine.setColor(getResources().getColor(R.color.Biaoshe_color));
        paintFoldLine.setStrokeWidth(lineSize);
        paintFoldLine.setAntiAlias(true);
        paintFoldLine.setStyle(Paint.Style.STROKE);

        Path pathFoldLine = new Path();
       //第一个点
       float sPointWidth =  marginLeft + 0 * widthInterval;
        String heighty1 = String.valueOf(dates.get(0) * heightInterval);
        float f1 = Float.parseFloat(heighty1);
        float sPointHeight = viewHeight - marginBottom - f1 - strokeCircleRadio;
        pathFoldLine.moveTo(sPointWidth, sPointHeight);
        for (int i = 1; i < dates.size(); i++) {
            //返回x坐标
             sPointWidth =  marginLeft + i * widthInterval;
            String heighty = String.valueOf(dates.get(i) * heightInterval);
            float f = Float.parseFloat(heighty);
             sPointHeight = viewHeight - marginBottom - f - strokeCircleRadio;
            pathFoldLine.lineTo(sPointWidth, sPointHeight);
        }
        canvas.drawPath(pathFoldLine, paintFoldLine);
    }

    /**
     * 绘制圆点
     * @param canvas
     */
    private void drawCircle (Canvas canvas) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.Biaoshe_color));
        fillPaint.setStrokeWidth(fillPointSize);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        Paint fillPaintWhite = new Paint();
        fillPaintWhite.setColor(Color.WHITE);
        fillPaintWhite.setStrokeWidth(strokePointSize);
        fillPaintWhite.setAntiAlias(true);
        fillPaintWhite.setStyle(Paint.Style.FILL);

        Paint paintStroke = new Paint();
        paintStroke.setColor(getResources().getColor(R.color.black));
        paintStroke.setStrokeWidth(strokePointSize);
        paintStroke.setAntiAlias(true);
        paintStroke.setStyle(Paint.Style.STROKE);
        // Stops at the shorter of Xname and dates, so a value without a label gets no circle.
        for (int i = 0; Xname != null && i < Xname.size() && i < dates.size(); i ++) {
             //返回x坐标
            float sPointWidth =  marginLeft + i * widthInterval;
            String heighty = String.valueOf(dates.get(i) * heightInterval);
            float f = Float.parseFloat(heighty);
            float sPointHeight = viewHeight - marginBottom - f - strokeCircleRadio;
            // The white fill goes first to hide the line where it passes through the point, then
            // the black stroke outlines it at the same radius.
            canvas.drawCircle(sPointWidth, sPointHeight, strokeCircleRadio, fillPaintWhite);
            canvas.drawCircle(sPointWidth, sPointHeight, strokeCircleRadio, paintStroke);
        }
    }

	/**
     * 绘制表格
     * @param canvas
     */
    
    private void drewTable(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.app_xian_));
        paint.setStrokeWidth(lineSize);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Pattern of 2 px drawn and 6 px gap, starting 1 px into the pattern.
        PathEffect effects = new DashPathEffect(new float[] {2, 6},1);
        paint.setPathEffect(effects);

        Path pathFoldLine = new Path();
        // Separators sit halfway between neighbouring columns, one fewer than the number of
        // values; with four values they fall 0.5, 1.5 and 2.5 intervals right of marginLeft.
        for (int i = 0; i < dates.size(); i++) {
            Double height = (double)(viewHeight-marginTop/10.0f);
            String heighty = String.valueOf(height);
            float f =Float.parseFloat(heighty);
            if (i != dates.size() - 1) {
                float width = i * widthInterval +widthInterval/2;
                int heightHuaBu = getTextHeight(titleSize, "画布 ");
                // Each separator starts below the baseline by the same integer offset drawX uses
                // for its labels, so the dash reaches down into the label row.
                pathFoldLine.moveTo(marginLeft+width, viewHeight -marginBottom+heightHuaBu*2/4*3);
                // Because f is almost the whole view height, the end y works out to marginTop/10 -
                // marginBottom, above the top edge, so each separator runs up through the whole
                // plot.
                pathFoldLine.lineTo(marginLeft+width, viewHeight -marginBottom-f);
                canvas.drawPath(pathFoldLine, paint);
            }
        }
    }

	/***
     * 测量view宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Saves the measured size; initData reads both on every draw, so a layout pass must run
        // before drawing produces anything.
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    /***
     * 初始化一些数据
     */
    private void initData() {
    	// Converts the fixed dp sizes to pixels through DisplayUtil on every draw.
    	lineSize = DisplayUtil.dp2px(mContext, 1);

        fillCircleRadio = DisplayUtil.dp2px(mContext, 3.5f);
        strokeCircleRadio = DisplayUtil.dp2px(mContext, 3);
        fillPointSize = DisplayUtil.dp2px(mContext, 1.5f);
        strokePointSize = DisplayUtil.dp2px(mContext, 1.5f);
        if (textSize == 0||titleSize==0) {
            // The default text size scales with width: a 720 px wide view gets 20 px text.
            textSize = viewWidth / 36;
            titleSize = textSize;
        }
        //字体 待办事项的宽高
        marginLeft = getTextWidth(textSize, "待办事项");
        marginRight = getTextWidth(textSize, "待办事项");
        marginTop = getTextHeight(titleSize, "待办事项")*3;//字体的高度
        marginBottom =getTextHeight(titleSize, "待办事项")*5;//字体的高度

        //横轴间隔
        widthInterval = (viewWidth - marginLeft - marginRight) / 3;


        //纵轴间隔
        String maxVs=String.valueOf(maxV);
        float f = Float.parseFloat(maxVs);
        // onDraw raises maxV to at least 20 first, so from there f is positive; with 240 px of
        // plot height and maxV 20, each unit is 12 px. The divisor of 100 applies only if maxV is
        // zero or negative.
        if (f>0){
            heightInterval = (viewHeight - marginTop-marginBottom) / f;
        }else {
            heightInterval = (viewHeight - marginTop-marginBottom) / 100;
        }


	}
	
	 //获取TextView文字长度, 这里需要传进来文字的大小和文字内容
    private float getTextWidth(float Size, String text) {
        // Both measuring helpers share this one paint, so each call sets the size before
        // measuring.
        if (FontPaint == null) {
            FontPaint = new TextPaint();
        }
        FontPaint.setTextSize(Size);
        return FontPaint.measureText(text);
    }

    //获取TextView文字高度, 这里需要传进来文字的大小和文字内容
    private int getTextHeight(float Size,String text) {
        if (FontPaint == null) {
            FontPaint = new TextPaint();
        }
        FontPaint.setTextSize(Size);
        Rect bounds = new Rect();
        FontPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.bottom + bounds.height();
    }

    private void clearCanvas(Canvas canvas) {
        canvas.drawARGB(0, 0, 0, 0);
    }
	

}
