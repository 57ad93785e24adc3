/*
 * Declares an identified value readable as Boolean, Number or String.
 */
package com.evratia.tos.config;

public interface ConfigValue {

    String getId();

    Boolean asBoolean();

    Number asNumber();

    String asString();

}
