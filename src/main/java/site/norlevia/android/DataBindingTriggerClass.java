/*
 * Empty public class with no state and a constructor that does nothing.
 */
package site.norlevia.android;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
  }
}
