/*
 * Declares an empty class with no constants or members.
 */
package com.evratia.tos.app.constants;

public class YardErrMsgConstants {
}
