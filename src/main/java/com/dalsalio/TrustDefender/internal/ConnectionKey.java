/*
 * Builds text keys for a connection record held in final fields set by the constructor.
 * appendEncoded writes a kind prefix and the name. It then writes fixed-width hex positions of
 * those caller-supplied indices that also appear in the record's own sorted index set. toString
 * instead spells out name, source and position, then the strings that StringPool maps the record's
 * indices to.
 */
package com.dalsalio.TrustDefender.internal;

import java.util.Arrays;

class ConnectionKey {
    final private short indices[];
    final String name;
    final int kind;
    final String source;
    final private long position;

    /**
     * The parameter shadows the field: the loop walks the argument, while this.indices is only
     * searched. binarySearch is only correct if the field is sorted ascending. Positions are
     * zero-padded to the hex width of the argument's length, so for length 20 the width is 2 and
     * position 10 is written as "0a".
     */
    public final void appendEncoded(StringBuilder sb, short indices[]) {
        sb.append(kind > 0 ? "r" : "i");
        sb.append(":");
        if (name != null) {
            sb.append(name);
        }
        if (indices != null) {
            sb.append(":");
            if (this.indices != null) {
                int width = hexDigitCount(indices.length);
                for (int i = 0; i < indices.length; i++) {
                    short index = indices[i];
                    if (Arrays.binarySearch(this.indices, index) >= 0) {
                        String s = Integer.toHexString(i);
                        sb.append("00000000".substring(0, width - s.length()));
                        sb.append(s);
                    }
                }
            }
        }
    }

    /**
     * Rounds the bit length up to whole nibbles. For 20 that is 5 bits, so (5+3)/4 = 2 digits. It
     * returns 0 for 0.
     */
    public static int hexDigitCount(int i) {
        final int bitsPerDigit = 4;
        return (Integer.SIZE - Integer.numberOfLeadingZeros(i) + bitsPerDigit - 1) / bitsPerDigit;
    }

    public ConnectionKey(String name, String source, short[] indices, long position, int kind) {
        this.name = name;
        this.kind = kind;
        this.indices = indices;
        this.source = source;
        this.position = position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(":n");
        sb.append(";");
        sb.append(source);
        sb.append(":s");
        sb.append(";");
        sb.append(position);
        sb.append(":p");

        // Pooled strings are appended only when lookup returns non-null, each one after ";".
        String values[] = StringPool.getInstance().lookup(indices);
        if (values != null) {
            for (String value : values) {
                sb.append(";");
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
