/*
 * Package-level alias of Uploader.OnFileUploadListener adding no methods.
 */
package com.selrovel.protocol.upload;

public interface OnFileUploadListener extends Uploader.OnFileUploadListener {
}
