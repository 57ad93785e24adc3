/*
 * Through-cargo test: true only when the travel class code equals "OT".
 */
package com.evratia.tos.container.extension;

public class ContainerUtils
{
    public static boolean isThroughCargo(ContainerParticular cntrP) { 
        // The constant comes first, so a null class code gives false.
        return "OT".equals(cntrP.getInventory().getCntr().getTravel().getClassCd());
    }
}
