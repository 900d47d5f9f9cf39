/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.android.chinesepeople.bean;

public class LocalContactListResult {
}
