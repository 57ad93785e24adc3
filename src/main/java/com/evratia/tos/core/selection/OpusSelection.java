package com.evratia.tos.core.selection;

/**
 * <p/>
 * Defines the supported selections and send the selection types and the key
 * to the server via the client request.
 * <p/>
 * This interface is implemented by the respective command-data inheriting
 * the AbstractData.
 *
 */
public interface OpusSelection {
    
    /**
     * Defines the generally supported selection types
     */
    public enum Type {
        /**
         * NONE stands for a request with no selection.
         */
        Container, Location, NONE
    }
    
    /**
     * Relates the key value, e.g container Id, location id etc.
     * @return key value, e.g container Id, location id etc.
     */
    public abstract String getKey();
    /**
     * The key is read in the sense given by the selection type, such as a container or location
     * id.
     */
    public abstract void setKey(String key);
    
    /**
     * The type tells the server how to interpret the key.
     */
    public abstract Type getType();
    public abstract void setType(Type type);
}
