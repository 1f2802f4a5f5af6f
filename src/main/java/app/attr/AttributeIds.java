/*
 * Holds one fixed table of integer attribute IDs in a public static array. The class is abstract
 * and has no methods, so code reads the array directly and a value's position is its only index.
 */
package app.attr;

public abstract class AttributeIds {
  public static final int[] attributes = {
          2130904042,
          2130904043,
          2130904047,
          2130904048,
          2130904049,
          2130904050,
          2130904051,
          2130904052,
          2130904061,
          2130904072,
          2130904085,
          2130904088,
          2130904089,
          2130904090,
          2130904092,
          2130904093,
          2130904094,
          2130904095,
          2130904096,
          2130904097,
          2130904098,
          2130904099
  };
}
