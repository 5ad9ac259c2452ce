/*
 * Converts a MediaId to and from a URL-safe Base64 string and derives storage file names and full
 * URLs from it. Encoding packs the id with a fresh MediaIdPacker and Base64-encodes the bytes, and
 * decoding reverses this with a MediaIdUnpacker. Any IOException becomes a
 * MediaIdEncodingException. One shared instance holds the public and private URL prefixes used for
 * every URL it builds.
 */
package com.selrovel.protocol.media;

import android.util.Base64;

import java.io.IOException;
import java.util.Locale;

/**
 * 提供了将MediaId与Base64编码的字符串进行转换。
 * 
 */
public class MediaIdEncoding {

    private static final MediaIdEncoding mediaIdEncoding = new MediaIdEncoding();

    private String mediaUrl = "http://cdn.example/media/";

    private String privateMediaUrl = "http://cdn.example/media/";

    /**
     * Android Base64 flags 1|2|8: no padding, no line wraps and the URL-safe alphabet, so an id
     * fits in a path segment; encoding and decoding must use the same flags.
     */
    private int flag = 11;

    /**
     * Overwrites the prefixes on the single shared instance instead of creating one, so the change
     * reaches every caller of mediaUrlEncoding().
     */
    public static MediaIdEncoding mediaIdEncoding(String mediaUrl, String privateMediaUrl) {

        mediaIdEncoding.mediaUrl = mediaUrl;
        mediaIdEncoding.privateMediaUrl = privateMediaUrl;

        return mediaIdEncoding;
    }

    public static MediaIdEncoding mediaUrlEncoding() {
        return mediaIdEncoding;
    }

    public String encodingMediaId(MediaId mediaId) throws MediaIdEncodingException {
        try {
            MediaIdPacker packer = new MediaIdPacker();
            byte[] bytes = packer.pack(mediaId);
            return Base64.encodeToString(bytes, flag);
        } catch (IOException e) {
            throw new MediaIdEncodingException(e);
        }
    }

    public String getMediaFileName(MediaId id, String mediaId, String param) throws MediaIdEncodingException {
        return getMediaFileName(id, mediaId, param, false);
    }

    /**
     * A non-null mediaId is reused as the base name; otherwise id is re-encoded. The extension is
     * the lowercased type name after its last underscore. Example: an unburned 100x200 IMAGE_PNG
     * with param "s" and isHd gives base_hd_100_200.s.png, or base_hd.tfsprivate_100_200.s.png
     * when burned. A burned VIDEO_MP4 gives base.tfsprivate.mp4. Width is written before height.
     */
    public String getMediaFileName(MediaId id, String mediaId, String param, boolean isHd) throws MediaIdEncodingException {
        String fileName = mediaId == null ? encodingMediaId(id) : mediaId;
        String typeName = id.getType().name().toLowerCase(Locale.ROOT);
        String suffix = typeName.substring(typeName.lastIndexOf("_") + 1);
        String ret;

        if (typeName.startsWith("image")) {
            if (null != param && param.length() > 0) {
                param = "." + param;
            } else {
                param = "";
            }
            String hd = isHd ? "_hd" : "";
            if (id.isBurn()) {
                ret = fileName + hd + ".tfsprivate_" + id.getWidth() + "_" + id.getHeight() + param + "." + suffix;
            } else {
                ret = fileName + hd + "_" + id.getWidth() + "_" + id.getHeight() + param + "." + suffix;
            }
        } else if (id.isBurn()) {
            ret = fileName + ".tfsprivate." + suffix;
        } else {
            ret = fileName + "." + suffix;
        }
        return ret;
    }

    public MediaId mediaIdDecoding(String mediaId) throws MediaIdEncodingException {
        try {
            byte[] bytes = Base64.decode(mediaId, flag);
            MediaIdUnpacker unpacker = new MediaIdUnpacker(bytes);
            return unpacker.unpack();
        } catch (IOException e) {
            throw new MediaIdEncodingException(e);
        }
    }

    /**
     * The same string is decoded to read the burn flag and size and is also reused as the file
     * base name.
     */
    public String mediaIdToUrlWithParas(String mediaId, String param, boolean isHd, boolean isSupportWebp) throws MediaIdEncodingException {
        MediaId mediaId2 = mediaIdDecoding(mediaId);
        if (mediaId2.isBurn()) {
            return privateMediaUrl + getMediaFileName(mediaId2, mediaId, param, isHd) + (isSupportWebp ? "_.webp" : "");
        } else {
            return mediaUrl + getMediaFileName(mediaId2, mediaId, param, isHd) + (isSupportWebp ? "_.webp" : "");
        }
    }

}
