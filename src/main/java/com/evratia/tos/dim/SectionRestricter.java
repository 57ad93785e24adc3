package com.evratia.tos.dim;

/**
 * A restricter that judges a section (bay); {@link RestricterAssorter} keeps these in a group of their own.
 */
public interface SectionRestricter<T> extends Restricter<T> {
}
