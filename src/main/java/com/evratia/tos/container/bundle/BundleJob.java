/*
 * Lists bundle job codes; each constant stores its own name as its package-private bundleStamp
 * string.
 */
package com.evratia.tos.container.bundle;

public enum BundleJob{
   TI("TI"),
   DS("DS"),
   LD("LD"),
   LC("LC"),
   MI("MI"),
   MO("MO"),
   RH("RH"),
   AH("AH"),
   GI("GI"),
   GO("GO"),
   GC("GC"),
   TO("TO"),
   DEL("DEL");

   String bundleStamp = "";

   BundleJob(String digit){
       this.bundleStamp = digit;
   }

}
