/*
 * Holds four generic open command ids; their values have no area segment and end in a camel-case
 * word.
 */
package com.evratia.command;

public interface ICommandIds {

    public static final String CMD_OPEN = "com.evratia.open";

    public static final String CMD_OPEN_SECONDARY = "com.evratia.openSecondary";
    
    public static final String CMD_OPEN_MESSAGE = "com.evratia.openMessage";

    public static final String CMD_OPEN_OUTLINE = "com.evratia.openOutline";
    
}
