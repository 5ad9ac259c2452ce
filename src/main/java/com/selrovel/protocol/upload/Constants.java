/*
 * Re-exports three UploaderV1 keys under package-private names.
 */
package com.selrovel.protocol.upload;

interface Constants {
    String UP_REQUEST = UploaderV1.UP_REQUEST;
    String UP_RESPONSE = UploaderV1.UP_RESPONSE;
    String UP_IP = UploaderV1.UP_IP;
}
