/*
 * Extends HkFilterFactory with a generic lookup of restricters by target string.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Restricter;

import java.util.Collection;

public interface HkFilterListFactory extends HkFilterFactory {

    <T> Collection<Restricter<T>> getRestricters(String target);

}
