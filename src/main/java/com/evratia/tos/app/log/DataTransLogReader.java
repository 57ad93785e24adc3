/*
 * Declares no fields or methods, so it reads nothing.
 */
package com.evratia.tos.app.log;

public class DataTransLogReader {
}
