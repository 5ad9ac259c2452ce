/*
 * Static helpers for uploads: they take the upper-cased extension of a path, map a path to a
 * MediaType by that extension, and turn the server's upload reply header and JSON body into an
 * UpResponse.
 */
package com.selrovel.protocol.upload;

import java.util.Locale;

import com.selrovel.protocol.media.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTools {
    /**
     * Returns the text after the last dot, upper-cased with Locale.ROOT. Example: "photo.jpg"
     * gives "JPG"; "photo" and "photo." both give null.
     */
    public static String getExtension(String s){
        String ext = null;
        int idx = s.lastIndexOf(".");
        if(idx != -1 && idx != s.length()-1){
            ext = s.substring(idx+1).toUpperCase(Locale.ROOT);
        }
        return ext;
    }

    /**
     * The enum constant whose name ends with "_" and the extension wins.
     * "JPEG" maps to IMAGE_JPG; anything unmatched, or no extension, maps to NORMAL_TXT.
     */
    public static MediaType getMediaType(String filePath) {
        String ext = getExtension(filePath);
        for (MediaType type : MediaType.values()) {
            if (ext != null && type.name().endsWith("_" + ext))
                return type;
        }
        return "JPEG".equals(ext) ? MediaType.IMAGE_JPG : MediaType.NORMAL_TXT;
    }

    /**
     * The header holds "taskId&upIdx[&upFrag]"; for example, "t1&3&65536" gives task t1, index 3
     * and fragment size 65536. With fewer than two fields the method returns null and the body is
     * ignored. A non-numeric index makes Integer.parseInt throw to the caller.
     */
    public static UpResponse parseResponse(String upInfo, byte[] body) {
        UpResponse response = null;
        if (upInfo != null) {
            String[] elements = upInfo.split("&");
            if (elements.length > 1) {
                response = new UpResponse();
                response.setTaskId(elements[0]);
                response.setUpIdx(Integer.parseInt(elements[1]));
                if (elements.length > 2) response.setUpFrag(Integer.parseInt(elements[2]));
            }
        }

        if(response != null && body != null && body.length > 0) {
            try {
                // Decoded with the platform default charset. Each key that is present and not JSON
                // null is copied; a body that is not valid JSON leaves the header fields only.
                JSONObject obj = new JSONObject(new String(body));
                if(!obj.isNull("uri")){
                    response.setUri(obj.getString("uri"));
                }
                if(!obj.isNull("thumb")){
                    response.setThumb(obj.getString("thumb"));
                }
                if(!obj.isNull("hd")){
                    response.setHd(obj.getString("hd"));
                }
                if(!obj.isNull("mediaId")){
                    response.setMediaId(obj.getString("mediaId"));
                }
            } catch (JSONException e) {
                // ignore
            }
        }

        return response;
    }
}
