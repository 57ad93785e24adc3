package com.evratia.tos.dim;

/**
 * A restricter that judges the total load of a dim; {@link RestricterAssorter} keeps these in a group of their own.
 */
public interface MassRestricter<T> extends Restricter<T> {
}
