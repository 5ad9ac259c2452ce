/*
 * A compiled statement: bind arguments by 1-based index, then run one of the execute or
 * simple-query methods.
 */
package com.alibaba.bee;

public interface SQLiteStatement {
	void bindAllArgsAsStrings(String... args);
	void bindBlob(int index, byte[] value);
	void bindDouble(int index, double value);
	void bindLong(int index, long value);
	void bindNull(int index);
	void bindString(int index, String value);
	void clearBindings();
	void close();
	void execute();
	long executeInsert();
	long executeUpdateDelete();
	long simpleQueryForLong();
	String simpleQueryForString();
}
