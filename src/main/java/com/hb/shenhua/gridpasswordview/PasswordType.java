/*
 * Lists the input modes a password view can switch between.
 */
package com.hb.shenhua.gridpasswordview;

public enum PasswordType {
    NUMBER,

    TEXT,

    TEXTVISIBLE,

    TEXTWEB
}
