/*
 * Holds the content of a chat message (text, image, audio, file, link, custom or a list of these)
 * and converts it to and from JSON. fromString parses the text and passes the object to
 * parseFromJSON, which picks a nested class by the "tp" key, or by the caller's type when that key
 * is absent, and calls that class's fromJSON. Each class turns its fields back into JSON through
 * toJSON, which the shared toString turns into text. A failed parse yields a placeholder with type
 * -1. Image and audio content can also carry raw bytes, which are kept only in memory and are
 * never written to JSON.
 */
package com.alibaba.wukong.im.message;

import android.text.TextUtils;

import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.protocol.media.MediaId;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageContentImpl implements MessageContent {

    /**
     * JSON keys shared by all nested classes, so fromJSON and toJSON in each class read and write
     * the same names.
     */
    private static final String KEY_CONTENT_TYPE = "tp";
    private static final String KEY_SIZE = "size";
    private static final String KEY_MULTI = "multi";
    private static final String KEY_TXT = "txt";
    private static final String KEY_URL = "url";
    private static final String KEY_AUD_DURATION = "duration";
    private static final String KEY_AUD_VOLUMNS = "volumns";
    private static final String KEY_FILE_NAME = "fileName";
    private static final String KEY_FILE_TYPE = "fileType";
    private static final String KEY_RAW_CUSTOMTYPE = "customType";
    private static final String KEY_RAW_EXT = "ext";
    private static final String KEY_LNK_TITLE = "title";
    private static final String KEY_LNK_PICURL = "picUrl";
    /**
     * Separator for the audio volume list, which is stored as one comma-joined string rather than
     * a JSON array.
     */
    private static final String SEP = ",";

    private static final long serialVersionUID = -2563361937878511110L;

    /**
     * Content type code; set once by the constructor and written as "tp" by the toJSON methods
     * that include it.
     */
    protected int mType;

    public MessageContentImpl(int type) {
        this.mType = type;
    }

    /**
     * Entry point for stored JSON text. An empty or null string gives an instance of type -1. When
     * the text does not parse, the exception is printed and jo stays null, so parseFromJSON also
     * returns type -1. Callers therefore get a non-null placeholder for bad input, but the
     * multi-part branch of parseFromJSON can still return null.
     */
    public static MessageContentImpl fromString(int contentType, String json) {

        if (TextUtils.isEmpty(json)) {
            return new MessageContentImpl(-1);
        }

        JSONObject jo = null;
        try {
            jo = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parseFromJSON(jo, contentType);
    }

    /**
     * Parses a comma-joined volume string: "3,5,7" splits into "3", "5" and "7", and each is
     * passed to Utils.toInt in order. An empty or null string returns null rather than an empty
     * list, and toVolumnString maps both back to "".
     */
    static List<Integer> getVolumnList(String json) {
        List<Integer> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = new ArrayList<Integer>();
            String[] strs = json.split(SEP);
            for (String s : strs) {
                list.add(Utils.toInt(s));
            }
        }
        return list;
    }

    /**
     * The "tp" key takes priority over defaultType, so fromString(2, "{\"tp\":3}") builds audio
     * content. Codes 1, 2, 3, 4 and 102 go to the text, image, audio, file and link parsers. Any
     * other code, including -1, goes to the multi-part parser, which returns null unless the
     * object has a "multi" array.
     */
    private static MessageContentImpl parseFromJSON(JSONObject jo, int defaultType) {
        if (jo == null) {
            return new MessageContentImpl(-1);
        }

        int type = jo.optInt(KEY_CONTENT_TYPE, defaultType);
        MessageContentImpl content = null;

        switch (type) {
            case 1:
                content = TextContentImpl.fromJSON(jo);
                break;
            case 3:
                content = AudioContentImpl.fromJSON(jo);
                break;
            case 2:
                content = ImageContentImpl.fromJSON(jo);
                break;
            case 4:
                content = FileContentImpl.fromJSON(jo);
                break;
            case 102:
                content = LinkedContentImpl.fromJSON(jo);
                break;
            default:
                content = MultiMessageContentImpl.fromJSON(jo);
                break;
        }
        return content;
    }

    /**
     * Inverse of getVolumnList: [3,5,7] becomes "3,5,7", and a null or empty list becomes "". The
     * first element is appended before the loop so that the separator only goes between elements,
     * never in front.
     */
    static String toVolumnString(List<Integer> volumns) {
        String str = "";
        if (volumns == null || volumns.isEmpty()) {
            return str;
        }
        int count = volumns.size();
        StringBuilder sb = new StringBuilder();
        sb.append(volumns.get(0));
        for (int i = 1; i < count; i++) {
            sb.append(SEP);
            sb.append(Utils.intValue(volumns.get(i)));
        }
        return sb.toString();
    }

    /**
     * The base class has no fields to write, so it returns null and toString on a bare instance,
     * such as the type -1 placeholder, also yields null. Each nested class overrides this with its
     * own key set.
     */
    protected JSONObject toJSON() {
        return null;
    }

    @Override
    public String toString() {
        // Uses the override in each subclass, so the text form matches what the parser expects.
        // Image, audio and file output has no "tp" key, so re-parsing it through fromString
        // depends on the caller passing the right contentType.
        JSONObject jo = toJSON();
        return jo == null ? null : jo.toString();
    }

    @Override
    public int type() {
        return mType;
    }

    public static class MultiMessageContentImpl extends MessageContentImpl implements
            MultiMessageContent {

        /**
         * Starts with an empty list; parts are then added through add.
         */
        public MultiMessageContentImpl(int type) {
            this(type, null);
        }

        /**
         * Copies the given elements into this object's own list, so later changes to the caller's
         * list do not affect this content. A null list leaves it empty.
         */
        public MultiMessageContentImpl(int type, List<MessageContent> contents) {
            super(type);
            if (contents != null) {
                mContents.addAll(contents);
            }
        }

        private static final long serialVersionUID = -611711908053427807L;

        /**
         * Initialised at declaration, so it already exists when the constructor body runs addAll.
         */
        private List<MessageContent> mContents = new ArrayList<MessageContent>();

        @Override
        public void add(MessageContent content) {
            mContents.add(content);
        }

        /**
         * Returns the internal list itself, not a copy, so changes made through it alter this
         * content and what toJSON writes.
         */
        @Override
        public List<MessageContent> contents() {
            return mContents;
        }

        @Override
        public void remove(MessageContent content) {
            mContents.remove(content);
        }

        @Override
        public int size() {
            return mContents.size();
        }

        /**
         * Returns null when the "multi" array is missing, and entries that are not JSON objects
         * are skipped. Every other entry becomes a part, so the result can be an empty multi-part
         * content. The outer "tp" defaults to -1 here, independent of the type the caller passed
         * to parseFromJSON.
         */
        private static MultiMessageContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            int type = jo.optInt(KEY_CONTENT_TYPE, -1);
            JSONArray array = jo.optJSONArray(KEY_MULTI);
            if (array == null) {
                return null;
            }
            int len = array.length();
            List<MessageContent> contents = new ArrayList<MessageContent>();

            for (int i = 0; i < len; i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) {
                    continue;
                }
                int t = obj.optInt(KEY_CONTENT_TYPE, -1);
                int customType = obj.optInt(KEY_RAW_CUSTOMTYPE, -1);
                // LinkedContent has two design : one ,use CONTENT_TYPE ; Second, use CUSTOM_TYPE and RAW_EXT.
                if (t == 102 || customType == 102) {
                    LinkedContentImpl content = LinkedContentImpl.fromJSON(obj);
                    contents.add(content);
                } else if (customType == 16) {
                    // Custom type 16 is rebuilt as link content: title, text and picture URL are
                    // taken out of the parsed ext map, so the map keeps only the remaining keys.
                    // The url is read with a null default, unlike the other parsers, so a missing
                    // url stays null.
                    String rawUrl = obj.optString(KEY_URL, null);
                    String rawExt = obj.optString(KEY_RAW_EXT);
                    String title = null;
                    String txt = null;
                    String picUrl = null;
                    Map<String, String> ext = Utils.fromJson(rawExt);
                    if (ext != null) {
                        title = ext.remove(KEY_LNK_TITLE);
                        txt = ext.remove(KEY_TXT);
                        picUrl = ext.remove(KEY_LNK_PICURL);
                    }
                    // The entry is kept only if it has a non-empty url or its ext string parsed to
                    // a map; otherwise it is dropped without a placeholder.
                    if (!TextUtils.isEmpty(rawUrl) || ext != null) {
                        LinkedContentImpl content = new LinkedContentImpl(rawUrl, title, txt,
                                picUrl, ext);
                        contents.add(content);
                    }
                } else {
                    // Every other entry, whatever its tp or customType, becomes a generic custom
                    // content that keeps its type, custom type, url, size and ext map.
                    CustomMessageContentImpl content = CustomMessageContentImpl.fromJSON(obj);
                    contents.add(content);
                }
            }
            return new MultiMessageContentImpl(type, contents);
        }

        /**
         * Writes each part through its own toJSON, so every element must be a MessageContentImpl
         * for the cast to succeed. A part whose toJSON returns null adds null to the array. Any
         * JSONException discards the whole result and returns null.
         */
        @Override
        protected JSONObject toJSON() {
            if (mContents == null) {
                return null;
            }
            JSONObject jo = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                for (MessageContent content : mContents) {
                    array.put(((MessageContentImpl) content).toJSON());
                }
                jo.put(KEY_CONTENT_TYPE, mType);
                jo.put(KEY_MULTI, array);
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }
    }

    /**
     * Base for contents that point at stored media: it keeps the URL and byte size that the image,
     * audio, file, link and custom subclasses share.
     */
    public static abstract class MediaContentImpl extends MessageContentImpl implements
            MediaContent {

        protected String mUrl;
        protected long mSize;
        private static final long serialVersionUID = 3653512680835450807L;

        public MediaContentImpl(int type, String url, long size) {
            super(type);
            this.mUrl = url;
            this.mSize = size;
        }

        @Override
        public long size() {
            return this.mSize;
        }

        @Override
        public String url() {
            return this.mUrl;
        }
    }

    public static class ImageContentImpl extends MediaContentImpl implements ImageContent {

        private static final String KEY_IMG_TYPE = "picType";
        private static final String KEY_IMG_ORIENTATION = "picOrientation";

        /**
         * Picture type, file type and orientation are kept as given and written back under
         * "picType", "fileType" and "picOrientation".
         */
        private int mPicType;
        private int mFileType;
        private int mOrientation;

        /**
         * Raw bytes supplied to the constructor. fromJSON always passes null and toJSON never
         * writes them, so they exist only on objects built in memory.
         */
        private byte[] mData;

        private static final long serialVersionUID = 1472474242071332437L;

        /**
         * Shorthand that sets file type to 0 and data to null.
         */
        public ImageContentImpl(String url, long size, int picType, int orientation) {
            this(url, size, picType, 0, null, orientation);
        }

        public ImageContentImpl(String url, long size, int picType, int fileType, byte[] data,
                int orientation) {
            super(2, url, size);
            this.mPicType = picType;
            this.mFileType = fileType;
            this.mData = data;
            this.mOrientation = orientation;
        }

        /**
         * Missing keys fall back to org.json defaults: an empty string for url and 0 for the
         * numbers.
         */
        private static ImageContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            String url = jo.optString(KEY_URL);
            long size = jo.optLong(KEY_SIZE);
            int picType = jo.optInt(KEY_IMG_TYPE);
            int fileType = jo.optInt(KEY_FILE_TYPE);
            int orientation = jo.optInt(KEY_IMG_ORIENTATION);
            return new ImageContentImpl(url, size, picType, fileType, null, orientation);
        }

        public int fileType() {
            return this.mFileType;
        }

        public byte[] getData() {
            return mData;
        }

        /**
         * Height is not stored; each call decodes the URL with MessageConverter.toMediaId and
         * MediaIdManager and reads it from the resulting media id. It returns 0 when decoding
         * yields null or throws MediaIdEncodingException.
         */
        @Override
        public int getHeight() {
            int mHeight = 0;
            MediaId mediaId = null;

            try {
                mediaId = MediaIdManager.transferToMediaIdObj(MessageConverter.toMediaId(mUrl));

                if (mediaId != null) {
                    mHeight = mediaId.getHeight();
                }

            } catch (MediaIdEncodingException e) {
                e.printStackTrace();
            }

            return mHeight;
        }

        @Override
        public int getOrientation() {
            return mOrientation;
        }

        /**
         * Same decoding path as getHeight, repeated on every call with no caching, and 0 is
         * returned on failure.
         */
        @Override
        public int getWidth() {
            int mWidth = 0;
            MediaId mediaId = null;

            try {
                mediaId = MediaIdManager.transferToMediaIdObj(MessageConverter.toMediaId(mUrl));

                if (mediaId != null) {
                    mWidth = mediaId.getWidth();
                }

            } catch (MediaIdEncodingException e) {
                e.printStackTrace();
            }


            return mWidth;

        }

        public int picType() {
            return this.mPicType;
        }

        /**
         * No "tp" key is written, so a parser must already know this is an image (type 2) to route
         * it back here.
         */
        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_URL, this.mUrl);
                jo.put(KEY_SIZE, this.mSize);
                jo.put(KEY_IMG_TYPE, mPicType);
                jo.put(KEY_FILE_TYPE, mFileType);
                jo.put(KEY_IMG_ORIENTATION, mOrientation);
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

    }
    public static class AudioContentImpl extends MediaContentImpl implements AudioContent {

        /**
         * Package-visible, unlike most fields, so other classes in this package can read duration
         * and volumes directly.
         */
        long mDuration;
        List<Integer> mVolumns;
        private byte[] mData;

        private static final long serialVersionUID = 3912214483175614952L;

        /**
         * Audio content always passes size 0 to the media base; only duration and volumes are
         * stored.
         */
        public AudioContentImpl(String url, long duration, List<Integer> volumns) {
            super(3, url, 0);
            mDuration = duration;
            mVolumns = volumns;
        }

        public AudioContentImpl(String url, long duration, List<Integer> volumns, byte[] data) {
            super(3, url, 0);
            mDuration = duration;
            mVolumns = volumns;
            mData = data;
        }

        /**
         * Missing keys give an empty url, duration 0 and a null volume list, because optString
         * returns "" and getVolumnList maps that to null.
         */
        private static AudioContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            String url = jo.optString(KEY_URL);
            long duration = jo.optLong(KEY_AUD_DURATION);
            List<Integer> volumns = getVolumnList(jo.optString(KEY_AUD_VOLUMNS));
            return new AudioContentImpl(url, duration, volumns);
        }

        @Override
        public long duration() {
            return mDuration;
        }

        public byte[] getData() {
            return mData;
        }

        /**
         * Volumes are written as one comma-joined string, such as "3,5,7", which getVolumnList
         * splits again when the JSON is read back.
         */
        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_URL, this.mUrl);
                jo.put(KEY_AUD_DURATION, this.mDuration);
                jo.put(KEY_AUD_VOLUMNS, toVolumnString(this.mVolumns));
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

        @Override
        public List<Integer> volumns() {
            return mVolumns;
        }

    }

    public static class FileContentImpl extends MediaContentImpl implements FileContent {

        /**
         * Public as well as reachable through the accessors, so code elsewhere can change the name
         * and type after construction.
         */
        public String mFileName;
        public String mFileType;

        private static final long serialVersionUID = 7806888384046015314L;

        public FileContentImpl(String url, long size, String fileName, String fileType) {
            super(4, url, size);
            this.mFileName = fileName;
            this.mFileType = fileType;
        }

        /**
         * Missing keys give empty strings for url, name and type and 0 for size.
         */
        private static FileContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            String url = jo.optString(KEY_URL);
            long size = jo.optLong(KEY_SIZE);
            String fileName = jo.optString(KEY_FILE_NAME);
            String fileType = jo.optString(KEY_FILE_TYPE);
            return new FileContentImpl(url, size, fileName, fileType);
        }

        @Override
        public String fileName() {
            return mFileName;
        }

        @Override
        public String fileType() {
            return mFileType;
        }

        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_URL, this.mUrl);
                jo.put(KEY_SIZE, this.mSize);
                jo.put(KEY_FILE_NAME, mFileName);
                jo.put(KEY_FILE_TYPE, mFileType);
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

    }


    public static class LinkedContentImpl extends MediaContentImpl implements LinkedContent {

        /**
         * Same key text as the shared ext key, so link and custom content store their extension
         * map under the same name.
         */
        private static final String KEY_LNK_EXT = "ext";

        private String mTitle;
        private String mText;
        private String mPicUrl;
        private Map<String, String> mExtension;

        private static final long serialVersionUID = 4805777408688797060L;

        /**
         * Type is fixed at 102 and size at 0, whether the object is built here or from a
         * multi-part custom type 16 entry.
         */
        public LinkedContentImpl(String url, String title, String text, String picUrl,
                Map<String, String> extension) {
            super(102, url, 0);
            mTitle = title;
            mText = text;
            mPicUrl = picUrl;
            mExtension = extension;
        }

        /**
         * The extension is read as a JSON string and decoded by Utils.fromJson. This mirrors
         * toJSON, which encodes the map with Utils.toJson, so a round trip keeps the map.
         */
        private static LinkedContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            String url = jo.optString(KEY_URL);
            String title = jo.optString(KEY_LNK_TITLE);
            String text = jo.optString(KEY_TXT);
            String picUrl = jo.optString(KEY_LNK_PICURL);
            Map<String, String> extension = Utils.fromJson(jo.optString(KEY_LNK_EXT));

            return new LinkedContentImpl(url, title, text, picUrl, extension);
        }

        @Override
        public Map<String, String> extension() {
            return mExtension;
        }

        @Override
        public String picUrl() {
            return mPicUrl;
        }

        @Override
        public String text() {
            return mText;
        }

        @Override
        public String title() {
            return mTitle;
        }

        /**
         * Unlike image, audio and file content, this writes "tp", so parseFromJSON can route it
         * back to the link parser without help from the caller.
         */
        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_CONTENT_TYPE, mType);
                jo.put(KEY_URL, this.mUrl);
                jo.put(KEY_TXT, mText);
                jo.put(KEY_LNK_TITLE, mTitle);
                jo.put(KEY_LNK_PICURL, mPicUrl);
                jo.put(KEY_LNK_EXT, Utils.toJson(mExtension));
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

    }

    /**
     * Holds message kinds that have no dedicated class: the outer type and the custom type are
     * kept apart, and any extra data lives in the string map.
     */
    public static class CustomMessageContentImpl extends MediaContentImpl implements
            CustomMessageContent {

        private int mCustomType;
        private Map<String, String> mExtension;

        private static final long serialVersionUID = 1163152746027023042L;

        public CustomMessageContentImpl(int type, int customType, String url, long size,
                Map<String, String> extension) {
            super(type, url, size);
            mCustomType = customType;
            mExtension = extension;
        }

        /**
         * A missing "tp" gives 0 and a missing "customType" gives 0 here, while the multi-part
         * parser's own check of these keys uses -1 as its default.
         */
        private static CustomMessageContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            int type = jo.optInt(KEY_CONTENT_TYPE);
            String url = jo.optString(KEY_URL);
            long size = jo.optLong(KEY_SIZE);
            int customType = jo.optInt(KEY_RAW_CUSTOMTYPE, 0);
            Map<String, String> ext = Utils.fromJson(jo.optString(KEY_RAW_EXT));

            return new CustomMessageContentImpl(type, customType, url, size, ext);
        }

        @Override
        public int customType() {
            return mCustomType;
        }

        @Override
        public Map<String, String> extension() {
            return mExtension;
        }

        /**
         * Writes every key that fromJSON reads, so parsing this output again restores the same
         * type, custom type, url, size and map, as far as Utils.toJson and Utils.fromJson keep the
         * map intact.
         */
        @Override
        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_CONTENT_TYPE, mType);
                jo.put(KEY_URL, mUrl);
                jo.put(KEY_SIZE, mSize);
                jo.put(KEY_RAW_CUSTOMTYPE, mCustomType);
                jo.put(KEY_RAW_EXT, Utils.toJson(mExtension));
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

    }

    public static class TextContentImpl extends MessageContentImpl implements TextContent {

        private static final String KEY_TXT_TEMPLATE_ID = "tplId";
        private static final String KEY_TXT_TEMPLATE_DATA = "tplData";

        private String mText;
        private String mTemplateId;
        private List<String> mTemplateData;

        private static final long serialVersionUID = 7515158508034369673L;

        /**
         * Text content always has type 1, and it has no URL or size because it extends the base
         * class directly rather than the media base.
         */
        public TextContentImpl(String text, String templateId, List<String> templateData) {
            super(1);
            mText = text;
            mTemplateId = templateId;
            mTemplateData = templateData;
        }

        /**
         * Text and template id default to null rather than "" when missing, so callers can tell a
         * missing value from an empty string.
         */
        private static TextContentImpl fromJSON(JSONObject jo) {
            if (jo == null) {
                return null;
            }
            String text = jo.optString(KEY_TXT, null);
            String templateId = jo.optString(KEY_TXT_TEMPLATE_ID, null);
            List<String> templateData = Utils.toList(jo.optJSONArray(KEY_TXT_TEMPLATE_DATA));
            return new TextContentImpl(text, templateId, templateData);
        }

        @Override
        public List<String> templateData() {
            return mTemplateData;
        }

        @Override
        public String templateId() {
            return mTemplateId;
        }

        @Override
        public String text() {
            return this.mText;
        }

        /**
         * The template id is written only when non-empty and the template data only when non-null,
         * so plain text produces just the "txt" key. With Android's org.json, putting a null text
         * removes that key as well.
         */
        protected JSONObject toJSON() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(KEY_TXT, mText);
                if (!TextUtils.isEmpty(mTemplateId)) {
                    jo.put(KEY_TXT_TEMPLATE_ID, mTemplateId);
                }
                if (mTemplateData != null) {
                    jo.put(KEY_TXT_TEMPLATE_DATA, new JSONArray(mTemplateData));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jo = null;
            }
            return jo;
        }

    }

}
