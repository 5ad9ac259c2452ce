/*
 * Defines upload error statuses as pairs of a numeric code and a reason text. Each public constant
 * is an anonymous subclass of the abstract EStatus. Its constructor registers the instance in a
 * shared map keyed by code, so valueOf can turn a code received as an int back into its status
 * object.
 */
package com.selrovel.protocol.upload;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public interface ErrorMsg {

    /**
     * Numeric codes used by the constants below. Each constant's code must stay unique, because
     * the registry keeps only one status per code.
     */
    static interface Code {
        public static final int FILE_NOT_FOUND = 40001;
        public static final int FILE_SIZE_ZERO = 40002;
        public static final int UPLOAD_PARAMETER_EMPTY = 40003;
        public static final int UPLOAD_TIMEOUT = 40005;
        public static final int LWP_NETWORK_ERROR = 40006;
        public static final int UPLOAD_SERVER_ERROR = 40007;
        public static final int CHECKSUM_NOT_MATCH = 40008;
        public static final int CLIENT_INTERRUPT = 40009;
        public static final int FILE_READ_ERROR = 40010;
        public static final int UNSUPPORT_FILE_FORMAT = 40011;

        public static final int UNKNOWN_ERROR = 40020;
    }

    /**
     * Each constant is its own anonymous class, so equals, which compares getClass(), never treats
     * two different constants as equal even when code and reason match.
     */
    public static EStatus FILE_NOT_FOUND = new EStatus(Code.FILE_NOT_FOUND, "File not found") {

    };
    public static EStatus FILE_SIZE_ZERO = new EStatus(Code.FILE_SIZE_ZERO, "File size zero") {

    };
    public static EStatus UPLOAD_PARAMETER_EMPTY = new EStatus(Code.UPLOAD_PARAMETER_EMPTY, "Upload parameter empty") {

    };
    public static EStatus UPLOAD_TIMEOUT = new EStatus(Code.UPLOAD_TIMEOUT, "Upload timeout") {

    };
    public static EStatus LWP_NETWORK_ERROR = new EStatus(Code.LWP_NETWORK_ERROR, "LWP protocol network error") {

    };
    public static EStatus UPLOAD_SERVER_ERROR = new EStatus(Code.UPLOAD_SERVER_ERROR, "Upload server error") {
    };
    public static EStatus CHECKSUM_NOT_MATCH = new EStatus(Code.CHECKSUM_NOT_MATCH, "File checksum not match") {

    };
    public static EStatus CLIENT_INTERRUPT = new EStatus(Code.CLIENT_INTERRUPT, "Client interrupt upload") {

    };
    public static EStatus FILE_READ_ERROR = new EStatus(Code.FILE_READ_ERROR, "File read error") {

    };
    public static EStatus UNSUPPORT_FILE_FORMAT = new EStatus(Code.UNSUPPORT_FILE_FORMAT, "Unsupport file error") {

    };

    public static EStatus UNKNOWN_ERROR = new EStatus(Code.UNKNOWN_ERROR, "Unknown error") {

    };

    abstract class EStatus {

        /**
         * Filled as the constants are built. A second status with the same code replaces the first
         * in the map.
         */
        private static final Map<Integer, EStatus> ALL = new HashMap<Integer, EStatus>();

        private final int code;
        private final String reason;

        /**
         * Fields are set and the map updated under the same lock that valueOf uses, so a lookup
         * never sees a half-updated HashMap.
         */
        protected EStatus(int code, String reason) {
            synchronized (ALL) {
                this.code = code;
                this.reason = reason;
                ALL.put(code, this);
            }
        }

        /**
         * Returns null for a code with no registered status.
         */
        public static EStatus valueOf(int code) {
            synchronized (ALL) {
                return ALL.get(code);
            }
        }

        public int code() {
            return code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EStatus eStatus = (EStatus) o;

            // Equal only when the runtime class, the code and the reason all match; hashCode below
            // uses the same code and reason.
            return code == eStatus.code && reason.equals(eStatus.reason);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{code, reason});
        }

        public String reason() {
            return reason;
        }

        @Override
        public String toString() {
            // Gives just the number, for example "40005" for UPLOAD_TIMEOUT, with no reason text.
            return String.valueOf(code);
        }
    }
}
