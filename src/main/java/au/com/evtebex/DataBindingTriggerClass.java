/*
 * Declares an empty class with no members, so nothing in it runs.
 */
package au.com.evtebex;

public class DataBindingTriggerClass {
}
