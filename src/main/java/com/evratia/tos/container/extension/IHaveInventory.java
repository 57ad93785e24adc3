/*
 * Contract for objects exposing an Inventory; ContainerParticular implements it.
 */
package com.evratia.tos.container.extension;

public interface IHaveInventory
{
    public Inventory getInventory();
}
