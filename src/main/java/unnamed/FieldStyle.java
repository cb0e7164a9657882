/*
 * The two styles a text field can take; Filled has ordinal 0 and Outlined has ordinal 1.
 */
package unnamed;

public enum FieldStyle {
    Filled,
    Outlined;
}
