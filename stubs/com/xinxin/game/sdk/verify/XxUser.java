/*
 * Stand-in for the channel SDK's signed-in user: its id and session token.
 */
package com.xinxin.game.sdk.verify;

public class XxUser {
    private final int userID;
    private final String token;

    public XxUser(int userID, String token) {
        this.userID = userID;
        this.token = token;
    }

    public int getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
