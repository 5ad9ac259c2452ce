/*
 * Parses the JSON reply of an upload into fixed fields: status code, message, file URL, time,
 * image width, height, frame count and type, an ext-param value and a signature. All reading
 * happens once in the constructor, and the object has no setters afterwards.
 */
package com.taltatra.wodong.bean;

import org.json.JSONObject;

public class UpYunResponse {

    private int code;                       // 返回的状态码
    private String message;                 // 返回的信息
    private String url;                     // 上传的文件地址
    private int time;                       // 时间
    private int imageWidth;                 // 图片宽度
    private int imageHeight;                // 图片高度
    private int imageFrames;                // 图片帧数
    private String imageType;               // 图片类型
    private int extParam;                   // ext-param 参数
    private String sign;                    // 签名

    /**
     * Uses org.json opt getters, so a missing or mistyped key leaves 0 for numbers and "" for
     * strings rather than throwing. Image keys are hyphenated, such as "image-width", while the
     * Java fields are camel case.
     */
    public UpYunResponse(JSONObject object) {
        this.code = object.optInt("code");
        this.message = object.optString("message");
        this.url = object.optString("url");
        this.time = object.optInt("time");
        this.imageWidth = object.optInt("image-width");
        this.imageHeight = object.optInt("image-height");
        this.imageFrames = object.optInt("image-frames");
        this.imageType = object.optString("image-type");
        this.extParam = object.optInt("ext-param");
        this.sign = object.optString("sign");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public int getTime() {
        return time;
    }

    public int getExtParam() {
        return extParam;
    }

    public String getSign() {
        return sign;
    }

    /**
     * The image fields appear here under underscore names, such as image_width, though the JSON
     * keys use hyphens.
     */
    @Override
    public String toString() {
        return "UpYunRes{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", time=" + time +
                ", image_width=" + imageWidth +
                ", image_height=" + imageHeight +
                ", image_frames=" + imageFrames +
                ", image_type='" + imageType + '\'' +
                ", ext_param=" + extParam +
                ", sign='" + sign + '\'' +
                '}';
    }
}
