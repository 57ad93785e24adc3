/*
 * Contract for objects exposing a ContainerParticular and a dummy flag.
 */
package com.evratia.tos.container.extension;

public interface IHaveContainerParticular
{
    public ContainerParticular getContainerParticular();
    
    public boolean isDummy();
}
