package com.evratia.tos.dim.helper;

/**
 * log key enum type
 * 
 */
public enum DimLogKeyType {
    /**
     * Only one key exists, so any switch over this type has a single case.
     */
    CATE;
}
