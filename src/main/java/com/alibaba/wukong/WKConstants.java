/*
 * Shared SDK constants: a log tag, the server environments, and paired error-code and description
 * strings. Environment maps each enum value to a short string through getValue. ErrorCode keeps
 * each numeric code as a String next to a description constant of the same suffix, so callers
 * compare codes with string equality rather than as integers.
 */
package com.alibaba.wukong;

public class WKConstants {
	/**
	 * Default log tag; AuthConstants declares its own TAG, which hides this one for code that
	 * refers to it through that class.
	 */
	public static final String TAG = "WKLog";
	
    /**
     * Selects the server set the SDK works against; WKManager holds the current choice and starts
     * it at ONLINE.
     */
    public enum Environment {
        ONLINE("online"),
        SANDBOX("test"),
        PRERELEASE("pub");

        /**
         * The value sent differs from the constant name: SANDBOX carries "test" and PRERELEASE
         * carries "pub", so send getValue() rather than name().
         */
        private final String value;

        Environment(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes are Strings, not ints, so compare them with equals. Each ERR_CODE_X has a matching
     * ERR_DESC_X below; for example, ERR_CODE_NOT_LOGIN "101004" pairs with "NOT_LOGIN_ERR". The
     * group holds three-digit codes and six-digit 1010xx codes.
     */
    public static class ErrorCode {
        // 200 OK
        public final static String ERR_CODE_OK = "200";
        // 100 trying
        public final static String ERR_CODE_TRYING = "100";
        // 400 bad request
        public final static String ERR_CODE_BAD_REQUEST = "400";
        // 401 unauthorized
        public final static String ERR_CODE_UNAUTHORIZED = "401";
        // 404 not found
        public final static String ERR_CODE_NOT_FOUND = "404";
        // 408 request timeout
        public final static String ERR_CODE_REQUEST_TIMEOUT = "408";
        // 422 request cancelled
        public final static String ERR_CODE_REQUEST_CANCELLED = "422";
        // 500 internal server error
        public final static String ERR_CODE_INTERNAL_SERVER_ERROR = "500";
        // 505 service unavailable
        public final static String ERR_CODE_SERVICE_UNAVAILABLE = "505";
        // 600 network broken
        public final static String ERR_CODE_NETWORK_BROKEN = "600";
        // 101001 unknown
        public final static String ERR_CODE_UNKNOWN = "101001";
        // 101002 params
        public final static String ERR_CODE_PARAMS = "101002";
        // 101003 busy, please later
        public final static String ERR_CODE_BUSY = "101003";
        // 101004 not login
        public final static String ERR_CODE_NOT_LOGIN = "101004";
        // 101011 login conflict
        public final static String ERR_CODE_LOGIN_CONFLICT = "101011";

        // 200 OK
        public final static String ERR_DESC_OK = "OK";
        // 100 trying
        public final static String ERR_DESC_TRYING = "TRYING_ERR";
        // 400 bad request
        public final static String ERR_DESC_BAD_REQUEST = "BAD_REQUEST_ERR";
        // 401 unauthorized
        public final static String ERR_DESC_UNAUTHORIZED = "UNAUTHORIZED_ERR";
        // 404 not found
        public final static String ERR_DESC_NOT_FOUND = "NOT_FOUND_ERR";
        // 408 request timeout
        public final static String ERR_DESC_REQUEST_TIMEOUT = "REQUEST_TIMEOUT_ERR";
        // 422 request cancelled
        public final static String ERR_DESC_REQUEST_CANCELLED = "REQUEST_CANCELLED_ERR";
        // 500 internal server error
        public final static String ERR_DESC_INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERR";
        // 505 service unavailable
        public final static String ERR_DESC_SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE_ERR";
        // 600 network broken
        public final static String ERR_DESC_NETWORK_BROKEN = "NETWORK_BROKEN_ERR";
        // 101001 unknown
        public final static String ERR_DESC_UNKNOWN = "UNKNOWN_ERR";
        // 101002 params
        public final static String ERR_DESC_PARAMS = "PARAMETER_ERR";
        // 101003 busy, please later
        public final static String ERR_DESC_BUSY = "SYSTEM_BUSY_ERR";
        // 101004 not login
        public final static String ERR_DESC_NOT_LOGIN = "NOT_LOGIN_ERR";
        // 101011 login conflict
        public final static String ERR_DESC_LOGIN_CONFLICT = "LOGIN_CONFLICT_ERR";
    }
}
