/*
 * Declares an empty public class with no fields or methods.
 */
package com.raltedor.mes;

public class DataBindingTriggerClass {
}
