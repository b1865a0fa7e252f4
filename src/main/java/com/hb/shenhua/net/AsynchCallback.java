/*
 * Receives one request's outcome: result shape, parsed result, and any error.
 */
package com.hb.shenhua.net;

public interface AsynchCallback {
public abstract void done(JsonDataType jsonDataType, Object list, Exception e);
}
