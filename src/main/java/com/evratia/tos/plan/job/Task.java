/*
 * Empty serializable type with no fields or behaviour.
 */
package com.evratia.tos.plan.job;

import java.io.Serializable;

public class Task implements Serializable{

}
