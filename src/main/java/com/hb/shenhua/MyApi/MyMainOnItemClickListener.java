/*
 * Callback that receives the index of a tapped item.
 */
package com.hb.shenhua.MyApi;

public interface MyMainOnItemClickListener {

    void func(int pos);
}
