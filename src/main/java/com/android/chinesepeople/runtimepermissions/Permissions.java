/*
 * Package-private set of three outcomes: granted, denied or not found.
 */
package com.android.chinesepeople.runtimepermissions;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND
}
