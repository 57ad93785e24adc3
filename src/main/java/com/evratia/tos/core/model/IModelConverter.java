package com.evratia.tos.core.model;

import java.util.List;

/**
 * <p/>
 * Converts OPUS objects (optimized to use only the required information
 * for the gateway) to POL understandable objects and vice versa. POJOs
 * from POL understandable format to OPUS format.
 *
 */
public interface IModelConverter {

    /**
     * Defines the target type for the converter
     * 
     * @param <T> a type specified in the concrete converter
     * @return the target object
     */
    public <T> T getTargetType();

    /**
     * Converts the given &lt;X&gt; objects to a corresponding list of &lt;Y&gt; objects.<br/>
     * Y is defined and instantiated by the result of {@link #getTargetType()}.
     * 
     * @param modelList the list of models to convert.
     * @return the converted list.
     */
    public <T> List<T> convert(List modelList);
}
