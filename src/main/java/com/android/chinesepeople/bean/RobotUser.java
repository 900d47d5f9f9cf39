/*
 * Creates a user whose name is lowercased before it reaches the superclass.
 */
package com.android.chinesepeople.bean;

public class RobotUser extends EaseUser {

    /**
     * A null username throws NullPointerException at toLowerCase.
     */
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
