/*
 * Declares an empty class with no members or behavior.
 */
package com.fenvitix.orangeplay;

public class DataBindingTriggerClass {
}
