/*
 * Checked exception for a media id that cannot be packed, unpacked or mapped to a type, often
 * wrapping the underlying cause.
 */
package com.selrovel.protocol.media;

/**
 * mediaId转换产生的异常类
 * 
 */
public class MediaIdEncodingException extends Exception {

	public MediaIdEncodingException(String detailMessage) {
        super(detailMessage);
    }

    public MediaIdEncodingException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MediaIdEncodingException(Throwable throwable) {
        super(throwable);
    }

}
