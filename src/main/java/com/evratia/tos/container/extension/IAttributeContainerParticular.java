/*
 * Generic contract that extracts one value of type T from a ContainerParticular.
 */
package com.evratia.tos.container.extension;

public interface IAttributeContainerParticular<T>
{
    public T getAttribute(ContainerParticular cntrP);
}
