/*
 * Adapts a statement from the sqlcrypto library to this package's SQLiteStatement interface,
 * forwarding each call unchanged to the wrapped statement.
 */
package com.alibaba.bee;

public class CryptStatementWrapper implements SQLiteStatement {
	private com.alibaba.sqlcrypto.sqlite.SQLiteStatement statement;

	/**
	 * The wrapper holds no other state; closing the wrapper closes the wrapped statement.
	 */
	public CryptStatementWrapper(com.alibaba.sqlcrypto.sqlite.SQLiteStatement statement) {
		super();
		this.statement = statement;
	}

	public void bindAllArgsAsStrings(String... args) {
		if (args != null) {
			// SQLite parameter indexes start at 1, so index i takes args[i - 1]. Binding runs from
			// last to first: two args bind index 2, then index 1. A null array binds nothing.
			for (int i = args.length; i != 0; i--) {
				bindString(i, args[i - 1]);
			}
		}
	}
	public void bindBlob(int index, byte[] value) {
		statement.bindBlob(index, value);
	}
	public void bindDouble(int index, double value) {
		statement.bindDouble(index, value);
	}
	public void bindLong(int index, long value) {
		statement.bindLong(index, value);
	}
	public void bindNull(int index) {
		statement.bindNull(index);
	}
	public void bindString(int index, String value) {
		statement.bindString(index, value);
	}
	public void clearBindings() {
		statement.clearBindings();
	}
	public void close() {
		statement.close();
	}
	public void execute() {
		statement.execute();
	}
	public long executeInsert() {
		return statement.executeInsert();
	}
	public long executeUpdateDelete() {
		return statement.executeUpdateDelete();
	}
	public long simpleQueryForLong() {
		return statement.simpleQueryForLong();
	}
	public String simpleQueryForString() {
		return statement.simpleQueryForString();
	}
}
