// Stand-in for the Zeus ad, pay and sign-in SDK (plain stand-in, no service behind it): the
// signed-in user.
package com.zeus.sdk.param;

public class AresToken {
    private final String userID;
    private final String userName;
    private final String token;

    public AresToken(String userID, String userName, String token) {
        this.userID = userID;
        this.userName = userName;
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
