package com.hb.shenhua.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六格支付密码输入框。输入由一个1像素、透明的EditText接收，六个格子只负责显示（默认显示圆点）。
 * 点击控件即聚焦输入框并弹出键盘；每次变化回调onChanged，六位输满时再回调onMaxLength。
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    /** 密码长度 */
    private static final int PASSWORD_LENGTH = 6;

    public interface OnPasswordChangedListener {
        /** 每次输入或删除后回调 */
        void onChanged(String psw);

        /** 六位输满时回调 */
        void onMaxLength(String psw);
    }

    private EditText mInputView;
    private TextView[] mCells = new TextView[PASSWORD_LENGTH];
    private boolean mPasswordVisible;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        super(context);
        init(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, 0xffcccccc);
        setBackgroundDrawable(border);

        mInputView = new EditText(context);
        mInputView.setBackgroundDrawable(null);
        mInputView.setCursorVisible(false);
        mInputView.setTextColor(Color.TRANSPARENT);
        mInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(PASSWORD_LENGTH) });
        addView(mInputView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        setPasswordType(PasswordType.NUMBER);

        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(18);
            GradientDrawable cellBorder = new GradientDrawable();
            cellBorder.setStroke(1, 0xffcccccc);
            cell.setBackgroundDrawable(cellBorder);
            mCells[i] = cell;
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshCells();
                String psw = s.toString();
                if (mListener != null) {
                    mListener.onChanged(psw);
                    if (psw.length() == PASSWORD_LENGTH) {
                        mListener.onMaxLength(psw);
                    }
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void refreshCells() {
        String psw = getPassWord();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i < psw.length()) {
                mCells[i].setText(mPasswordVisible ? String.valueOf(psw.charAt(i)) : "●");
            } else {
                mCells[i].setText("");
            }
        }
    }

    @Override
    public String getPassWord() {
        return mInputView.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        mInputView.setText(password);
    }

    @Override
    public void setPasswordVisibility(boolean visible) {
        mPasswordVisible = visible;
        refreshCells();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!mPasswordVisible);
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    /** 输入法键盘类型：NUMBER数字，其余为文字 */
    @Override
    public void setPasswordType(PasswordType passwordType) {
        int inputType;
        switch (passwordType) {
        case TEXT:
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            break;
        case TEXTVISIBLE:
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            break;
        case TEXTWEB:
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
            break;
        default:
            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            break;
        }
        mInputView.setInputType(inputType);
    }

    @Override
    public void clearPassword() {
        mInputView.setText("");
    }
}
