/*
 * Tags the shape of the parsed result passed to AsynchCallback.
 */
package com.hb.shenhua.net;

public enum JsonDataType {
	Value,
	DataTable,
	DataSet;
}
