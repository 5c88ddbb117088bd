/*
 * One HTTP header.
 */
package com.evdelix.union.dl_common.network.volley;

/**
 * An immutable name and value pair. Both fields are set once in the constructor and are not
 * checked for null.
 */
public final class Header {
    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
