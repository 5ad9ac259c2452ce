/*
 * Holds the uri, thumb, mediaId and hd strings of an upload result through plain getters and
 * setters. Every field starts null and no value is checked.
 */
package com.selrovel.protocol.upload;

public class RespBody {
    private String uri;
    private String thumb;
    private String mediaId;
    private String hd;

    public String getHd() {
        return hd;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUri() {
        return uri;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
