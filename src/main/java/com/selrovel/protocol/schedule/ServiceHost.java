/*
 * Holds a public, mutable static host name that other code can read or replace.
 */
package com.selrovel.protocol.schedule;

public class ServiceHost {

    public static String host = "gateway.service.example";

}
