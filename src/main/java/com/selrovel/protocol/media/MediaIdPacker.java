/*
 * Serialises a MediaId into a short MessagePack-style array of integers and an optional boolean,
 * which MediaIdEncoding then Base64-encodes. Each writer picks the smallest form for its value:
 * one fixnum byte, or a type byte followed by 1, 2, 4 or 8 big-endian bytes written through the
 * DataOutput over the byte buffer. Output accumulates in one buffer, so each instance serves one
 * pack call, as MediaIdEncoding uses it.
 */
package com.selrovel.protocol.media;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 压缩媒体ID，使用msgpack对信息进行压缩。
 * 
 */
public class MediaIdPacker {

	protected final ByteArrayOutputStream stream = new ByteArrayOutputStream();

	protected final DataOutput out = new DataOutputStream(stream);

	/**
	 * Up to 15 elements fit in the single byte 0x90|n, so a 4-element id starts with 0x94; larger
	 * counts use 0xdc plus 16 bits or 0xdd plus 32 bits.
	 */
	private void writeArrayBegin(int n) throws IOException {
		if (n < 16) {
			final int d = 0x90 | n;
			out.writeByte((byte) d);
		} else if (n < 65536) {
			short s = (short) n;
			writeByteAndShort((byte) 0xdc, s);
		} else {
			writeByteAndInt((byte) 0xdd, n);
		}
	}

	private void writeBoolean(boolean v) throws IOException {
		if (v) {
			out.writeByte((byte) 0xc3);
		} else {
			out.writeByte((byte) 0xc2);
		}
	}

	/**
	 * Bytes from -32 to 127 are written as their own fixnum; lower values need the 0xd0 prefix.
	 */
	private void writeByte(byte b) throws IOException {
		if (b < -32) {
			writeByteAndByte((byte) 0xd0, b);
		} else {
			out.writeByte(b);
		}
	}

	private void writeByteAndByte(byte b, byte v) throws IOException {
		out.write(b);
		out.write(v);
	}

	private void writeByteAndInt(byte b, int v) throws IOException {
		out.write(b);
		out.writeInt(v);
	}

	private void writeByteAndLong(byte b, long v) throws IOException {
		out.write(b);
		out.writeLong(v);
	}

	private void writeByteAndShort(byte b, short v) throws IOException {
		out.write(b);
		out.writeShort(v);
	}

	/**
	 * Example: 300 is above 255 and below 65536, so it becomes 0xcd 0x01 0x2c; -100 is in the
	 * signed 8-bit range and becomes 0xd0 0x9c.
	 */
	private void writeInt(int v) throws IOException {
		if (v < -(1 << 5)) {
			if (v < -(1 << 15)) {
				writeByteAndInt((byte) 0xd2, v);
			} else if (v < -(1 << 7)) {
				writeByteAndShort((byte) 0xd1, (short) v);
			} else {
				writeByteAndByte((byte) 0xd0, (byte) v);
			}

		} else if (v < 1 << 7) {
			// Fixnum
			writeByte((byte) v);
		} else {
			if (v < 1 << 8) {
				writeByteAndByte((byte) 0xcc, (byte) v);
			} else if (v < 1 << 16) {
				writeByteAndShort((byte) 0xcd, (short) v);
			} else {
				writeByteAndInt((byte) 0xce, v);
			}
		}

	}

	/**
	 * Follows the same ladder as writeInt, adding 0xd3 and 0xcf for values outside 32 bits; values
	 * from 2^31 to 2^32-1 still fit 0xce as unsigned.
	 */
	private void writeLong(long v) throws IOException {
		if (v < -(1 << 5)) {
			if (v < -(1 << 15)) {
				if (v < -(1 << 31)) {
					writeByteAndLong((byte) 0xd3, v);
				} else {
					writeByteAndInt((byte) 0xd2, (int) v);
				}
			} else {
				if (v < -(1 << 7)) {
					writeByteAndShort((byte) 0xd1, (short) v);
				} else {
					writeByteAndByte((byte) 0xd0, (byte) v);
				}
			}
		} else if (v < 1 << 7) {
			// Fixnum
			writeByte((byte) v);
		} else {
			if (v < 1 << 16) { // unsigned 16
				if (v < 1 << 8) {
					writeByteAndByte((byte) 0xcc, (byte) v);
				} else {
					writeByteAndShort((byte) 0xcd, (short) v);
				}
			} else {
				if (v < 1L << 32) {
					writeByteAndInt((byte) 0xce, (int) v);
				} else {
					writeByteAndLong((byte) 0xcf, v);
				}
			}
		}
	}

	private void writeShort(short v) throws IOException {
		if (v < -(1 << 5)) {
			if (v < -(1 << 7)) {
				writeByteAndShort((byte) 0xd1, v);
			} else {
				writeByteAndByte((byte) 0xd0, (byte) v);
			}
		} else if (v < 1 << 7) {
			// Fixnum
			writeByte((byte) v);
		} else {
			if (v < 1 << 8) {
				writeByteAndByte((byte) 0xcc, (byte) v);
			} else {
				writeByteAndShort((byte) 0xcd, v);
			}
		}
	}

    /**
     * Layout: [type, sequence, true if burn, height and width if both > 0 or an angle follows,
     * angle if > 0]. A false burn is never written, so the unpacker recognises burn by the 0xc3
     * byte alone.
     */
    public byte[] pack(MediaId id) throws IOException {
        // Example: a burned id with no size and angle 90 gives count 3+2+1 = 6, writing zero
        // height and width so the angle keeps its slot; an unburned 200x100 id with no angle gives
        // 4.
        int count = 2;
        if (id.isBurn()) {
            count = 3;
        }
        if ((id.getHeight() > 0 && id.getWidth() > 0) || id.getAngle() > 0) {
            count += 2;
        }
        if (id.getAngle() > 0) {
            count++;
        }

        writeArrayBegin(count);

        // Type numbers 0 to 29 always take a single fixnum byte.
        writeShort((short) id.getType().getValue());
        writeLong(id.getSequence());
        if (id.isBurn()) {
            writeBoolean(id.isBurn());
        }
        if (count >= 4) {
            writeInt(id.getHeight());
            writeInt(id.getWidth());
            if (id.getAngle() > 0) {
                writeInt(id.getAngle());
            }
        }

        byte[] bytes = stream.toByteArray();
        stream.close();
        return bytes;
    }



}
