/*
 * Stateful parser fed from a BufferReader. Each parse call either finishes its state and returns
 * the next one, or throws INCOMPLETE, in which case the caller must call the same state again once
 * more bytes arrive. Head keeps the message and header count it has built so far, so a retry
 * resumes after the last complete line. Body reads the whole payload in one step. A finished frame
 * is appended to out, and parsing restarts with a fresh Head.
 */
package com.selrovel.protocol.core;

import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.util.IOUtils;

import java.io.IOException;
import java.util.List;

/**
 * Frame parser states: the head (start line and headers up to an empty line), then the body of
 * "len" bytes. A start line that begins with a digit is a response status, any other a request
 * url. A "zip:true" body is unzipped; "len" and "zip" are taken off the parsed message.
 */
public abstract class FrameParser {

    public static FrameParser initial() {
        return new Head();
    }

    public abstract FrameParser parse(BufferReader in, List<Message> out);

    public static class IncompleteFrameException extends RuntimeException {
        public IncompleteFrameException() {
            // No message cause, suppression or stack trace, so the single shared instance is cheap
            // to throw on every incomplete read.
            super("incomplete frame", null, false, false);
        }
    }

    public static class MalformedFrameException extends RuntimeException {
        public MalformedFrameException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    static final IncompleteFrameException INCOMPLETE = new IncompleteFrameException();

    static class Head extends FrameParser {
        Message message;
        int headerSize;

        @Override
        public FrameParser parse(BufferReader in, List<Message> out) {
            while (true) {
                String line = in.readLine();
                if (line == null) {
                    throw INCOMPLETE;
                }
                // Counts characters plus one for each newline, not encoded bytes; blank lines
                // before the start line are counted too.
                headerSize += line.length() + 1;
                if (message == null) {
                    // Blank lines before the start line are skipped, for example a lone newline
                    // between frames.
                    if (line.isEmpty()) {
                        continue;
                    }
                    // For example, "200" becomes a Response with status 200, and "/reg" becomes a
                    // Request.
                    message = Character.isDigit(line.charAt(0))
                            ? new Response(Integer.parseInt(line.trim()))
                            : Request.request(line, null);
                } else if (line.isEmpty()) {
                    // The empty line after the headers ends the head.
                    break;
                } else {
                    int colon = line.indexOf(':');
                    // Lines with no colon, or that start with one, are dropped; the value keeps
                    // any space that follows the colon.
                    if (colon > 0) {
                        message.header(line.substring(0, colon), line.substring(colon + 1));
                    }
                }
            }
            String mid = message.header("mid");
            if (mid != null) {
                message.setMessageID(MessageID.parse(mid));
            }
            // len is read and then removed; a missing len means an empty body, and "len: 12"
            // yields 12 after trimming.
            String len = message.header("len");
            message.remove("len");
            message.attr(Attributes.SIZE_OF_HEADER).set(headerSize);
            return new Body(message, len == null ? 0 : Integer.parseInt(len.trim()));
        }
    }

    static class Body extends FrameParser {
        final Message message;
        final int length;

        Body(Message message, int length) {
            this.message = message;
            this.length = length;
        }

        @Override
        public FrameParser parse(BufferReader in, List<Message> out) {
            // Nothing is consumed until all length bytes are buffered.
            byte[] body = in.read(length);
            if (body == null) {
                throw INCOMPLETE;
            }
            // This is the length on the wire, taken before any unzip.
            message.attr(Attributes.SIZE_OF_BODY).set(length);
            if (length > 0) {
                // zip is checked only for a non-empty body, but the header is removed either way.
                if ("true".equals(message.header("zip"))) {
                    try {
                        body = IOUtils.unzip(body);
                    } catch (IOException e) {
                        throw new MalformedFrameException("bad zip body", e);
                    }
                }
                message.payload(body);
            }
            message.remove("zip");
            out.add(message);
            // A fresh Head parses the next frame in the buffer.
            return initial();
        }
    }
}
