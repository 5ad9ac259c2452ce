/*
 * Typed message bodies: MediaContent adds a url and a size, and the image, audio, file, link and
 * custom bodies extend it, while text and multi bodies extend MessageContent directly.
 * MultiMessageContent is the one kind with mutators, holding other bodies that add and remove
 * change.
 */
package com.alibaba.wukong.im;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A message body; type() is 1 text, 2 image, 3 audio, 4 file, 5 image with audio, 102 a link,
 * other values a multi content of custom items.
 */
public interface MessageContent extends Serializable {

    int type();

    interface TextContent extends MessageContent {
        String text();

        String templateId();

        List<String> templateData();
    }

    interface MediaContent extends MessageContent {
        String url();

        long size();
    }

    interface ImageContent extends MediaContent {
        int getWidth();

        int getHeight();

        int getOrientation();

        int picType();
    }

    interface AudioContent extends MediaContent {
        long duration();

        List<Integer> volumns();
    }

    interface FileContent extends MediaContent {
        String fileName();

        String fileType();
    }

    interface LinkedContent extends MediaContent {
        String title();

        String text();

        String picUrl();

        Map<String, String> extension();
    }

    /**
     * Custom bodies are media bodies, so they carry url and size besides customType and extension.
     */
    interface CustomMessageContent extends MediaContent {
        int customType();

        Map<String, String> extension();
    }

    /**
     * Holds other MessageContent values, so a multi body can nest any of the kinds above.
     */
    interface MultiMessageContent extends MessageContent {
        List<MessageContent> contents();

        void add(MessageContent content);

        void remove(MessageContent content);

        int size();
    }
}
