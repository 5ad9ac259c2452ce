package com.selrovel.idl.service;

public class ServiceKeyUtil {
    public static final String PATH_START = "/r/";
    public static final String PATH_SEP = "/";

    /**
     * The simple name up to its last "Service": IDLSendService gives IDLSend.
     */
    public static String getServiceDomainFromClass(String simpleName) {
        int i = simpleName.lastIndexOf("Service");
        return i > 0 ? simpleName.substring(0, i) : simpleName;
    }
}
