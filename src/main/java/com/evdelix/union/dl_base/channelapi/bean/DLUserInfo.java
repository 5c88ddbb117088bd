/*
 * The channel account that signed in: its id, name and session token.
 */
package com.evdelix.union.dl_base.channelapi.bean;

public class DLUserInfo {
    public String uid;
    public String name;
    public String sessionID;
}
