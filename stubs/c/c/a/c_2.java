// Stand-in for the colour picker library's picker view (outside code that can't be had here):
// only its wheel types are used.
package c.c.a;

public class c_2 {
    /** Wheel types; the stand-in lays out its swatches the same way for each. */
    public enum c_3 {
        FLOWER
    }
}
