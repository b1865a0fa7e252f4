/*
 * Contract for a password entry widget: reading, setting and clearing the text, visibility, input
 * mode and a change listener.
 */
package com.hb.shenhua.gridpasswordview;

interface PasswordView {
    String getPassWord();

    void setPassword(String password);

    void setPasswordVisibility(boolean visible);

    void togglePasswordVisibility();

    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener);

    void setPasswordType(PasswordType passwordType);

    void clearPassword();
}
