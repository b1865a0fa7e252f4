package com.hb.shenhua.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A TextView that splits its text into lines itself in onMeasure, then draws those lines in onDraw
 * with its own Paint.
 */
public class MyTextView extends TextView {

	private Paint mPaint;
	private int textColor;
	private float textSize;
	/** 自定义命名空间 **/
	private final String namespace = "http://www.angellecho.com/";
	/** 行与行间距 **/
	private float mLineGap = 0.0f;
	
	private String text;
	
	/** 分割好的文本行 **/
	private ArrayList<String> mTexts = new ArrayList<String>();

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// android命名空间
		text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "AlignTextView");
		// Both values are read as ints from the custom namespace, with defaults of 15 and
		// Color.BLACK. Paint takes the size in pixels.
		textSize = attrs.getAttributeIntValue(namespace, "textSize", 15);
		textColor = attrs.getAttributeIntValue(namespace, "textColor", Color.BLACK);

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(textColor);// 画笔颜色
		mPaint.setTextSize(textSize);// textSize是一个自定义的int类型；
		
		init();
	}
	
	private void init() {
		// 初始化配置
		mTexts.clear();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// 根据不同模式和其数据计算文本
		int width = MeasureSpec.getSize(widthMeasureSpec);//获得当前textview控件的宽度，也就是说我们所写的文字要在多大范围内显示
		String text = getText().toString();//获得当前控件的文本
		if (!TextUtils.isEmpty(text)) {
			mTexts.clear();
			// 得到每行应该显示的文本
			int iStart = 0;//子串的起始位置
			int w = 0;//已绘制的宽度
			int line = 0;//行数
			Paint paint = mPaint;
			int i = 0;
			// A '\n' ends a line. Otherwise each char's width is rounded up and summed. When the
			// sum passes the view width, the line ends before char i and w restarts at its width. Example:
			// width 100 and chars 30 wide gives 30, 60, 90, 120, so the first line holds three
			// chars.
			for (; i < text.length(); i++) {//同一行上遍历到一个字符
				char ch = text.charAt(i);//得到一个字符
				float[] widths = new float[1];
				String srt = String.valueOf(ch);
				paint.getTextWidths(srt, widths);//获得一个字符占的宽度
				if (ch == '\n') {
					String line1 = text.substring(iStart, i);
					mTexts.add(line, line1);//分别添加到模板中
					
					iStart = i + 1;
					line++;
					w = 0;
				} else {
					w += (int) Math.ceil(widths[0]);//占的宽度是小数的话，向上取整
					if (w > width) {//如果已绘制的宽度大于规定的宽度
						String line2 = text.substring(iStart, i);
						mTexts.add(line, line2);
						
						iStart = i;
						w = (int) Math.ceil(widths[0]);
						line++;
						if (i == text.length() - 1) {//换行的字符是最后一个字符
							mTexts.add(line, text.substring(i, i + 1));
						}
					} else if (i == text.length() - 1) {//到这行的最后一个字符了
						String line3 = text.substring(iStart, i + 1);
						mTexts.add(line, line3);
					}
				}
			}

			// 得到文字高度
			Paint.FontMetrics fm = paint.getFontMetrics();
			float fontHeight = fm.bottom - fm.top;

			// 得到控件所需要设置的高度
			int size = mTexts.size();
			// Height = n*fontHeight + (n-1)*mLineGap. For example, 3 lines at fontHeight 20 with
			// gap 0 gives 60.
			float textHeight = 0f;
			for (i = 0; i < size; i++) {
				if (i == 0) {
					textHeight = textHeight + fontHeight;
				} else {
					textHeight = textHeight + fontHeight + mLineGap;
				}
			}

			setMeasuredDimension(width, (int) textHeight);
		} else {
			// Empty text keeps the size from super.onMeasure and clears the lines, so onDraw draws
			// nothing.
			mTexts.clear();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int line = mTexts.size();
		Paint paint = mPaint;

		// 得到文字高度
		Paint.FontMetrics fm = paint.getFontMetrics();
		float fontHeight = fm.bottom - fm.top;

		for (int i = 0; i < line; i++) {
			String text = mTexts.get(i);
			// Each line is shifted down to its slot, drawn with its baseline at -fm.top so glyph
			// tops meet the slot top, then shifted back.
			canvas.translate(0, i * (mLineGap + fontHeight));
			canvas.drawText(text, 0 - 0, 0 - fm.top, paint);
			canvas.translate(0, -i * (mLineGap + fontHeight));
		}
	}
}
