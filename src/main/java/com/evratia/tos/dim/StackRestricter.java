package com.evratia.tos.dim;

/**
 * A restricter that judges a stack; {@link RestricterAssorter} keeps these in a group of their own.
 */
public interface StackRestricter<T> extends Restricter<T> {
}
