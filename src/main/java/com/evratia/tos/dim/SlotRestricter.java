package com.evratia.tos.dim;

/**
 * A restricter that judges a single slot; {@link RestricterAssorter} keeps these in a group of their own.
 */
public interface SlotRestricter<T> extends Restricter<T> {
}
