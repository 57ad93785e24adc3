/*
 * Distinguishes housekeeping jobs as one of two kinds, OneTime or TwoTime.
 */
package com.evratia.tos.yard.housekeeping;

public enum HkJobKind {
    OneTime, TwoTime;
}
