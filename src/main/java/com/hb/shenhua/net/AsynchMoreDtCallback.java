/*
 * Receives several named result lists in one map, plus any error.
 */
package com.hb.shenhua.net;

import java.util.List;
import java.util.Map;

public interface AsynchMoreDtCallback {
public abstract void done(Map<String,List> map, Exception e);
}
