/*
 * Reads the byte array built by MediaIdPacker back into a MediaId. unpack accepts a one-byte array
 * header of 1 to 6 elements, then reads the type and sequence. When more elements follow, it reads
 * an optional burn marker, then height, width and an optional angle. parseDigit turns each lead
 * byte, plus any bytes it announces, into a number, and the stream is closed at the end.
 */
package com.selrovel.protocol.media;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class MediaIdUnpacker {

    private final DataInputStream in;

    public MediaIdUnpacker(byte[] input) {
        in = new DataInputStream(new ByteArrayInputStream(input));
    }

    private byte getByte() throws IOException {
        return in.readByte();
    }

    private int getInt() throws IOException {
        return in.readInt();
    }

    private long getLong() throws IOException {
        return in.readLong();
    }

    private short getShort() throws IOException {
        return in.readShort();
    }

    /**
     * b is a sign-extended byte, so positive fixnums 0..127 and negative ones 0xe0..0xff (-32..-1)
     * come back as their own value. Other lead bytes read the announced width, and unsigned forms
     * are masked, so 0xcc 0xc8 gives 200, not -56. Unknown lead bytes throw.
     */
    private long parseDigit(final int b) throws IOException {
        if ((b & 0x80) == 0 || (b & 0xE0) == 0xE0) {
            // Fixnum保持原值
            return b;
        } else {
            // signed int
            switch (b & 0xFF) {
                case 0xd0: // signed int 8
                    return getByte();
                case 0xd1: // signed int 16
                    return getShort();
                case 0xd2: // signed int 32
                    return getInt();
                case 0xd3: // signed int 64
                    return getLong();
            }
            // unsigned int
            switch (b & 0xFF) {
                case 0xcc: // unsigned int 8
                    return getByte() & 0xFF;
                case 0xcd: // unsigned int 16
                    return getShort() & 0xFFFF;
                case 0xce: // unsigned int 32
                    return getInt() & 0xFFFFFFFFL;
                case 0xcf: // unsigned int 64
                    return getLong();
            }
        }
        throw new IOException("Invalid byte: " + b);
    }
    /**
     * Returns -1 at end of input, which unpack uses to detect a missing angle; pack writes only
     * positive angles, whose first byte is never 0xff.
     */
    private byte readByte() throws IOException {
        final int b = in.read();
        if (b < 0) {
            return (byte) -1;
        } else {
            return (byte) b;
        }
    }

    public void close() throws IOException {
        in.close();
    }

    public MediaId unpack() throws MediaIdEncodingException, IOException {
        int count = 0;

        // Only a one-byte array header is accepted; a 0xdc or 0xdd header leaves count at 0 and
        // fails.
        byte b = getByte();
        if ((b & 0xF0) == 0x90) {
            count = b & 0x0F;
        }
        if (count <= 0 || count > 6) {
            throw new MediaIdEncodingException("count: " + count);
        }

        short type = (short) parseDigit(readByte());
        MediaId mediaId = new MediaId(MediaType.getMediaType(type));
        mediaId.setSequence(parseDigit(readByte()));

        if (count > 2) {
            // The byte 0xC3 can only be the burn marker, because a false flag is never written and
            // no integer lead byte equals 0xC3.
            int nextByte = readByte() & 0x00FF;

            int height, width;
            if (nextByte == 0xC3) {
                mediaId.setBurn(true);
                height = (int) parseDigit(readByte());
                width = (int) parseDigit(readByte());
            } else {
                height = (int) parseDigit(nextByte);
                width = (int) parseDigit(readByte());
            }
            mediaId.setHeight(height);
            mediaId.setWidth(width);

            byte angle = readByte();
            if (angle != -1) {
                mediaId.setAngle((int) parseDigit(angle));
            }
        }
        close();
        return mediaId;
    }
}
