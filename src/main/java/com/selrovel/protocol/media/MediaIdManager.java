/*
 * Static helpers that move between a MediaId object, an "@"-prefixed id URI, a storage file name
 * and an HTTP URL. Decoding and URL building go through MediaIdEncoding.mediaUrlEncoding(), so
 * setDefaultDomain must run first if the default prefixes are not wanted. Most string conversions
 * return input that is not an id URI unchanged, while decoding failures are rethrown as
 * MediaIdEncodingException.
 */
package com.selrovel.protocol.media;

import java.util.Locale;

/**
 * mediaId与URL、文件名之间的转换工具类
 * 
 */
public class MediaIdManager {

    /**
     * Returns false when either argument or the id's type is null, so callers need not check
     * first.
     */
    public static boolean checkMediaType(MediaId mediaId, MediaType mediaType) {
        if (mediaType == null || mediaId == null || mediaId.getType() == null) {
            return false;
        }
        return mediaId.getType().equals(mediaType);
    }

    /**
     * Strips the leading "@" and decodes; any failure, including an unknown type number, is thrown
     * rather than reported as false.
     */
    public static boolean checkMediaType(String uri, MediaType mediaType) throws MediaIdEncodingException {
        if (mediaType == null || !isMediaIdUri(uri)) {
            return false;
        }
        try {
            MediaId mediaId = MediaIdEncoding.mediaUrlEncoding().mediaIdDecoding(uri.substring(1));
            return mediaId.getType().equals(mediaType);
        } catch (Throwable e) {
            throw new MediaIdEncodingException(e);
        }
    }

    /**
     * Returns the text after the last dot, upper-cased, or null when there is no dot or the dot
     * ends the name: "a.png" gives PNG, "a." gives null.
     */
    private static String getExtension(String fileName) {
        String ext = null;
        int i = fileName.lastIndexOf(".");
        if (i != -1 && i != fileName.length() - 1) {
            ext = fileName.substring(i + 1).toUpperCase(Locale.ROOT);
        }
        return ext;
    }

    /**
     * For a GIF id, builds a JPG id with the same burn flag, size and sequence but no angle, and
     * returns its file name. Other types return a file name re-encoded from the decoded id.
     */
    public static String getGifThumbFileName(String mediaIdUri) throws MediaIdEncodingException {
        String ret = mediaIdUri;
        if (isMediaIdUri(mediaIdUri)) {
            String mediaId = mediaIdUri.substring(1);
            MediaId id = MediaIdEncoding.mediaUrlEncoding().mediaIdDecoding(mediaId);
            if (!checkMediaType(id, MediaType.IMAGE_GIF)) {
                ret = transferToOriginalFileName(id, null);
            } else {
                MediaId newid = new MediaId(MediaType.IMAGE_JPG);
                newid.setBurn(id.isBurn());
                newid.setHeight(id.getHeight());
                newid.setSequence(id.getSequence());
                newid.setWidth(id.getWidth());

                ret = transferToOriginalFileName(newid, null);
            }
        }
        return ret;
    }

    /**
     * Uses the same GIF-to-JPG swap as getGifThumbFileName, but re-encodes the JPG id and turns it
     * into a URL with the given param and webp suffix.
     */
    public static String getGifThumbHttpUrl(String mediaIdUri, String param, boolean isSupportWebp) throws MediaIdEncodingException {
        String ret = mediaIdUri;
        if (isMediaIdUri(mediaIdUri)) {
            String mediaId = mediaIdUri.substring(1);
            MediaId id = MediaIdEncoding.mediaUrlEncoding().mediaIdDecoding(mediaId);
            if (!checkMediaType(id, MediaType.IMAGE_GIF)) {
                ret = transferToHttpWithParas(mediaIdUri, param, isSupportWebp);
            } else {
                MediaId newid = new MediaId(MediaType.IMAGE_JPG);
                newid.setBurn(id.isBurn());
                newid.setHeight(id.getHeight());
                newid.setSequence(id.getSequence());
                newid.setWidth(id.getWidth());
                String encodingMediaId = MediaIdEncoding.mediaUrlEncoding().encodingMediaId(newid);
                ret = transferToHttpWithParas("@" + encodingMediaId, param, isSupportWebp);
            }
        }
        return ret;
    }

    /**
     * An id URI is "@" followed by at least one character; "@" alone is rejected.
     */
    public static boolean isMediaIdUri(String uri) {
        return uri != null && uri.trim().startsWith("@") && uri.length() > 1;
    }

    /**
     * An extension is supported when some MediaType name ends with "_" plus that extension: PNG
     * matches IMAGE_PNG and PDF matches NORMAL_PDF. JPEG is accepted although no type name ends in
     * it.
     */
    public static boolean isTypeSupported(String fileName) {
        String ext = getExtension(fileName);
        if (ext == null) {
            return false;
        }
        boolean supported = false;
        for (MediaType mediaType : MediaType.values()) {
            if (mediaType.name().endsWith("_" + ext)) {
                supported = true;
                break;
            }
        }
        if (!supported) {
            if ("JPEG".equals(ext)) {
                supported = true;
            }
        }
        return supported;
    }

    /**
     * 设置mediaId转换时所使用的域名,如果不设置默认值在MediaIdEncoding类中
     * 
     * @param mediaUrl
     * @param privateMediaUrl
     */
    public static void setDefaultDomain(String mediaUrl, String privateMediaUrl) {
        MediaIdEncoding.mediaIdEncoding(mediaUrl, privateMediaUrl);
    }

    /**
     * Converts only when toUrl is true, with no param, hd or webp suffix; on failure only the
     * message is kept, not the cause.
     */
    public static String transferTo(String uri, boolean toUrl) throws MediaIdEncodingException {
        String ret = uri;
        if (toUrl && isMediaIdUri(uri)) {
            try {
                ret = MediaIdEncoding.mediaUrlEncoding().mediaIdToUrlWithParas(uri.substring(1), null, false, false);
            } catch (Throwable e) {
                throw new MediaIdEncodingException(e.getMessage());
            }
        }
        return ret;
    }

    public static String transferToHttpUrl(String uri) throws MediaIdEncodingException {
        return transferToHttpWithParas(uri, null, false);
    }

    /**
     * The public or private prefix is chosen by the decoded burn flag, and isHd is false on this
     * path.
     */
    public static String transferToHttpWithParas(String uri, String param, boolean isSupportWebp) throws MediaIdEncodingException {
        String ret = uri;
        if (isMediaIdUri(uri)) {
            try {
                ret = MediaIdEncoding.mediaUrlEncoding().mediaIdToUrlWithParas(uri.substring(1), param, false, isSupportWebp);
            } catch (Throwable e) {
                throw new MediaIdEncodingException(e);
            }
        }
        return ret;
    }

    public static String transferToMediaIdFrom(MediaId mediaId) throws MediaIdEncodingException {
        if (mediaId == null) {
            throw new MediaIdEncodingException("mediaId object empty");
        }
        // Uses a fresh instance with default prefixes; encoding does not read the prefixes, so the
        // result matches the shared instance.
        return "@" + new MediaIdEncoding().encodingMediaId(mediaId);
    }

    public static String transferToMediaIdFromUrl(String mediaIdUrl) {
        if (mediaIdUrl == null) {
            return null;
        }
        if (isMediaIdUri(mediaIdUrl)) {
            return mediaIdUrl;
        }
        String ret = mediaIdUrl;
        // A dot at index 7 or earlier, or a trailing dot, means no usable extension, so the input
        // is returned.
        int lastIndexOf = mediaIdUrl.lastIndexOf(".");
        if (lastIndexOf <= 7 || lastIndexOf >= mediaIdUrl.length() - 1) {
            return ret;
        }
        // The extension picks the branch: png maps to IMAGE_PNG, while jpeg or mp4 match no image
        // constant, valueOf throws and t stays null.
        String type = "image_" + mediaIdUrl.substring(lastIndexOf + 1);
        type = type.toUpperCase(Locale.ROOT);
        MediaType t = null;
        try {
            t = MediaType.valueOf(type);
        } catch (Throwable throwable) {
            // 非图片类型
        }
        int lastIndexOf2 = mediaIdUrl.lastIndexOf("/");
        // The dot must come after the last slash; a dot inside a directory part returns the input.
        if (lastIndexOf2 >= lastIndexOf) {
            return ret;
        }
        String mediaIdUri;
        if (t != null) {
            // 去掉图片文件名末尾的 _宽_高
            mediaIdUrl = mediaIdUrl.substring(lastIndexOf2 + 1, lastIndexOf);
            // Drops the two trailing underscore segments written for images, so
            // "/x/abc_100_200.png" becomes "abc" and the candidate becomes "@abc".
            for (int i = 0; i < 2; i++) {
                int lastUnderline = mediaIdUrl.lastIndexOf("_");
                if (lastUnderline <= 0) {
                    return ret;
                } else {
                    mediaIdUrl = mediaIdUrl.substring(0, lastUnderline);
                }
            }
            mediaIdUri = "@" + mediaIdUrl;
        } else {
            mediaIdUri = "@" + mediaIdUrl.substring(lastIndexOf2 + 1, lastIndexOf);
        }
        // Keeps the candidate only if it decodes: a successful conversion yields a URL, which no
        // longer starts with "@".
        try {
            String transferToHttpUrl = transferToHttpUrl(mediaIdUri);
            if (!isMediaIdUri(transferToHttpUrl)) {
                ret = mediaIdUri;
            }
        } catch (MediaIdEncodingException e) {
            // 不是有效的mediaId，返回原URL
        }
        return ret;
    }

    public static MediaId transferToMediaIdObj(String mediaIdUri) throws MediaIdEncodingException {
        if (!isMediaIdUri(mediaIdUri)) {
            return null;
        }
        try {
            return MediaIdEncoding.mediaUrlEncoding().mediaIdDecoding(mediaIdUri.substring(1));
        } catch (Throwable e) {
            throw new MediaIdEncodingException(e);
        }
    }

    /**
     * With an id URI, the encoded text after "@" is reused as the base name; otherwise id is
     * re-encoded.
     */
    public static String transferToOriginalFileName(MediaId id, String mediaIdUri) throws MediaIdEncodingException {
        if (isMediaIdUri(mediaIdUri)) {
            return MediaIdEncoding.mediaUrlEncoding().getMediaFileName(id, mediaIdUri.substring(1), null);
        } else {
            return MediaIdEncoding.mediaUrlEncoding().getMediaFileName(id, null, null);
        }
    }

    /**
     * The id is decoded for its type, size and burn flag, while the original encoded text stays as
     * the base name.
     */
    public static String transferToOriginalFileName(String uri) throws MediaIdEncodingException {
        String ret = uri;
        if (isMediaIdUri(uri)) {
            String mediaId = uri.substring(1);
            MediaId id = MediaIdEncoding.mediaUrlEncoding().mediaIdDecoding(mediaId);
            ret = MediaIdEncoding.mediaUrlEncoding().getMediaFileName(id, mediaId, null);
        }
        return ret;
    }

    /**
     * 将mediaId转换为 tfs资源文件名
     * 
     * @param params 针对图片处理的参数, 以&分隔
     *            s=xxx 图片尺寸参数
     *            webp 是否支持webp
     */
    public static String transferToTfsFile(String uri, String params) throws MediaIdEncodingException {
        // Size and webp options are read only for IMAGE types, and a later s= overrides an earlier
        // one. Example: "s=200x200&webp" on a 100x150 JPG gives base_100_150.200x200.jpg_.webp,
        // with no domain prefix.
        String ret = uri;
        if (isMediaIdUri(uri)) {
            String mediaId = uri.substring(1);
            MediaIdEncoding mediaIdEncoding = MediaIdEncoding.mediaUrlEncoding();
            MediaId id = mediaIdEncoding.mediaIdDecoding(mediaId);
            boolean supportWebp = false;
            String imageSize = null;
            if (params != null && id.getType().toString().startsWith("IMAGE")) {
                String[] params2 = params.split("&");
                for (String string : params2) {
                    if (string.length() > 2 && string.startsWith("s=")) {
                        int startIndex = string.indexOf("s=") + 2;
                        imageSize = string.substring(startIndex);
                    } else if ("webp".equalsIgnoreCase(string)) {
                        supportWebp = true;
                    }
                }
            }
            ret = mediaIdEncoding.getMediaFileName(id, mediaId, imageSize);
            if (supportWebp) {
                ret += "_.webp";
            }
        }
        return ret;
    }
}
